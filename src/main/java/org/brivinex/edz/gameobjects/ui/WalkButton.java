/*
 * In walk mode, a forwarded touch sets the hero's destination so that the hero's centre lands on
 * the touch point. Nothing happens without a hero.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class WalkButton extends AbstractButton {
	
	public WalkButton(Texture texture, GameScene world) {
		super(0, 0, 0, texture, world);
	}

	@Override
	public final void onAction(float x, float y) {
		HeroObject hero = world.getHero();
		if(hero != null) {
			hero.setDestination(x - hero.getWidth() / 2, y - hero.getHeight() / 2);
		}
	}
}

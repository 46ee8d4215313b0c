/*
 * In shoot mode, a forwarded touch makes the hero shoot at the touch point, then sets the hero's
 * destination to where it stands.
 */
package org.brivinex.edz.gameobjects.ui;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class ShootButton extends AbstractButton {
	
	public ShootButton(Texture texture, GameScene world) {
		super(0, 0, 0, texture, world);
	}

	@Override
	public final void onAction(float x, float y) {
		HeroObject hero = world.getHero();
		if(hero != null) {
			hero.shoot(x, y);
			hero.setDestination(hero.left, hero.top);
		}
	}
}

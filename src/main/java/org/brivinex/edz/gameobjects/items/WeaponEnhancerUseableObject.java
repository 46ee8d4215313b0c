/*
 * Consumable pickup that raises the hero's weaponEnhancer by 0.05 each time it is used on the
 * hero. Once the value is already 1 or more, using it changes nothing.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class WeaponEnhancerUseableObject extends AbstractUseableItem {

	public WeaponEnhancerUseableObject(float x, float y, int depth,
			GameScene gameState) {
		super(x, y, depth, GameTextures.weaponBookTexture, gameState);
		
		consumable = true;
	}

	@Override
	public final void useOn(HeroObject hero) {
		
		//the enhancer is capped at 1
		if(hero.weaponEnhancer >= 1){
			return;
		}

		hero.weaponEnhancer += .05;
		
	}

}

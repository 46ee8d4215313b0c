/*
 * Pickup weapon that fires SwordProjectileObject, starts with 5 ammo and zero speed, and uses the
 * shotgun texture for both its base image and its sprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.SwordProjectileObject;

public class SwordTakeableWeapon extends AbstractTakeableWeapon{

	public SwordTakeableWeapon(float x, float y, int depth,
			GameScene gameState) {
		super(x, y, depth, GameTextures.shotgunTexture, gameState);
		
		ammo = 5;
		
		projectileClass = SwordProjectileObject.class;
		
		speed = 0f;
		
		sprite = GameTextures.shotgunTexture;
		
	}

}

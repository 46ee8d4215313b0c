/*
 * Pickup weapon that fires UziProjectileObject, starts with 5 ammo and zero speed, and uses the
 * uzi texture for both its base image and its sprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.UziProjectileObject;

public class UziTakeableWeapon extends AbstractTakeableWeapon {

	public UziTakeableWeapon(float x, float y, int depth,
			GameScene gameState) {
		super(x, y, depth, GameTextures.uziTexture, gameState);
		
		ammo = 5;
		
		projectileClass = UziProjectileObject.class;
		
		speed = 0f;
		
		sprite = GameTextures.uziTexture;
		
	}

}

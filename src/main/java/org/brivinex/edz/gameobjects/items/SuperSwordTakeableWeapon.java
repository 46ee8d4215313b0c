/*
 * A weapon pickup set up exactly like the super shotgun one, with the same texture, 5 ammo and
 * speed 0, but with its own projectile class.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.SuperSwordProjectileObject;

/**
 * Carries 5 ammo of SuperSwordProjectileObject and is drawn with the super shotgun texture.
 */
public class SuperSwordTakeableWeapon extends AbstractTakeableWeapon {

	public SuperSwordTakeableWeapon(float x, float y, int depth,
			GameScene gameState) {
		super(x, y, depth, GameTextures.superShotgunTexture, gameState);
		ammo = 5;
		// The only field that differs from SuperShotgunTakeableWeapon.
		projectileClass = SuperSwordProjectileObject.class;
		speed = 0f;
		sprite = GameTextures.superShotgunTexture;
	}

}

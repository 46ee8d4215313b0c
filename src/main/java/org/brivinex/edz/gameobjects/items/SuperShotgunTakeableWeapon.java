/*
 * A weapon pickup whose settings are written into inherited fields once the super constructor has
 * returned.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.SuperShotgunProjectileObject;

/**
 * Pickup giving 5 super shotgun rounds. One texture serves as both the world sprite and the held
 * sprite.
 */
public class SuperShotgunTakeableWeapon extends AbstractTakeableWeapon {

    public SuperShotgunTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.superShotgunTexture, gameScene);
        // These assignments run after super(...), so they replace whatever the base constructor
        // set for ammo, projectile class, speed and sprite.
        ammo = 5;
        projectileClass = SuperShotgunProjectileObject.class;
        speed = 0;
        sprite = GameTextures.superShotgunTexture;
    }

}

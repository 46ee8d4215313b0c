/*
 * Weapon pickup that gives its collector 5 rounds firing ShotgunProjectileObject. The shotgun
 * texture is used both on the map and as the getSprite result.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.ShotgunProjectileObject;

public class ShotgunTakeableWeapon extends AbstractTakeableWeapon {

    public ShotgunTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.shotgunTexture, gameScene);
        ammo = 5;
        projectileClass = ShotgunProjectileObject.class;
        speed = 0;
        sprite = GameTextures.shotgunTexture;
    }

}

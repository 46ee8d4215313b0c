/*
 * Weapon pickup that gives its collector 5 rounds firing LongRangeProjectileObject. The long-range
 * icon texture is both its map image and the sprite from getSprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.LongRangeProjectileObject;

public class LongRangeTakeableWeapon extends AbstractTakeableWeapon {

    public LongRangeTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.longRangeWeaponIconTexture, gameScene);
        ammo = 5;
        projectileClass = LongRangeProjectileObject.class;
        speed = 0;
        sprite = GameTextures.longRangeWeaponIconTexture;
    }

}

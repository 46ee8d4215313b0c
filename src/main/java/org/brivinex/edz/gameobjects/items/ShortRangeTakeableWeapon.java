/*
 * Weapon pickup that gives its collector 5 rounds firing ShortRangeProjectileObject. The
 * short-range icon texture is both its map image and the sprite returned by getSprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.ShortRangeProjectileObject;

public class ShortRangeTakeableWeapon extends AbstractTakeableWeapon {

    public ShortRangeTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.shortRangeWeaponIconTexture, gameScene);
        ammo = 5;
        projectileClass = ShortRangeProjectileObject.class;
        speed = 0;
        sprite = GameTextures.shortRangeWeaponIconTexture;
    }

}

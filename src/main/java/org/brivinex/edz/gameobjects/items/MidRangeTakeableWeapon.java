package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.MidRangeProjectileObject;

/**
 * Pickup giving 5 mid-range rounds. Its icon texture serves as both the world sprite and the held
 * sprite.
 */
public class MidRangeTakeableWeapon extends AbstractTakeableWeapon {

    public MidRangeTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.midRangeWeaponIconTexture, gameScene);
        ammo = 5;
        projectileClass = MidRangeProjectileObject.class;
        speed = 0;
        sprite = GameTextures.midRangeWeaponIconTexture;
    }

}

/*
 * Weapon pickup that gives its collector 5 rounds firing MagnumProjectileObject. The magnum
 * texture is used both on the map and as the getSprite result.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.MagnumProjectileObject;

public class MagnumTakeableWeapon extends AbstractTakeableWeapon {

    public MagnumTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.magnumTexture, gameScene);
        ammo = 5;
        projectileClass = MagnumProjectileObject.class;
        speed = 0;
        sprite = GameTextures.magnumTexture;
    }

}

/*
 * Weapon pickup that hands its collector 5 rounds firing MM9ProjectileObject. The tenMm texture is
 * both its map image and its getSprite result.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.MM9ProjectileObject;

public class MM9TakeableWeapon extends AbstractTakeableWeapon {

    public MM9TakeableWeapon(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.tenMmTexture, gameScene);
        ammo = 5;
        projectileClass = MM9ProjectileObject.class;
        speed = 0;
        sprite = GameTextures.tenMmTexture;
    }

}

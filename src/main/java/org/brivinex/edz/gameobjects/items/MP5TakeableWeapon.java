/*
 * Weapon pickup that hands its collector 5 rounds firing MP5ProjectileObject. The mp5 texture
 * serves as both its map image and its sprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.MP5ProjectileObject;

public class MP5TakeableWeapon extends AbstractTakeableWeapon {

    public MP5TakeableWeapon(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.mp5Texture, gameScene);
        ammo = 5;
        projectileClass = MP5ProjectileObject.class;
        speed = 0;
        sprite = GameTextures.mp5Texture;
    }

}

/*
 * Rocket-textured weapon pickup that gives its collector 5 rounds firing
 * DestroyerProjectileObject. The same texture is used on the map and returned by getSprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.DestroyerProjectileObject;

public class DestroyerTakeableWeapon extends AbstractTakeableWeapon {

    public DestroyerTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.rocketTexture, gameScene);
        ammo = 5;
        projectileClass = DestroyerProjectileObject.class;
        speed = 0;
        sprite = GameTextures.rocketTexture;
    }

}

/*
 * Weapon pickup that gives its collector 5 rounds firing SuperMagnumProjectileObject. The super
 * magnum texture serves both as its map image and as the getSprite result.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.SuperMagnumProjectileObject;

public class SuperMagnumTakeableWeapon extends AbstractTakeableWeapon {

    public SuperMagnumTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.superMagnumTexture, gameScene);
        ammo = 5;
        projectileClass = SuperMagnumProjectileObject.class;
        speed = 0;
        sprite = GameTextures.superMagnumTexture;
    }

}

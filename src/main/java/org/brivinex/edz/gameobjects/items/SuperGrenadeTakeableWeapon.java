/*
 * Weapon pickup that gives its collector 5 rounds firing SuperGrenadeProjectileObject. The super
 * grenade launcher texture is both its map image and the sprite returned by getSprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.SuperGrenadeProjectileObject;

public class SuperGrenadeTakeableWeapon extends AbstractTakeableWeapon {

    public SuperGrenadeTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.superGrenadeLauncherTexture, gameScene);
        ammo = 5;
        projectileClass = SuperGrenadeProjectileObject.class;
        speed = 0;
        sprite = GameTextures.superGrenadeLauncherTexture;
    }

}

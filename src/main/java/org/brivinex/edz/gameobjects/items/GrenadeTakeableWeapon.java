/*
 * Weapon pickup that gives its collector 5 rounds firing GrenadeProjectileObject. The grenade
 * launcher texture serves both as its map image and as the sprite from getSprite.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.projectiles.GrenadeProjectileObject;

public class GrenadeTakeableWeapon extends AbstractTakeableWeapon {

    public GrenadeTakeableWeapon(float x, float y, int layer,
            GameScene gameScene) {
        super(x, y, layer, GameTextures.grenadeLauncherTexture, gameScene);
        ammo = 5;
        projectileClass = GrenadeProjectileObject.class;
        speed = 0;
        sprite = GameTextures.grenadeLauncherTexture;
    }

}

/*
 * A projectile with range 350, the longest among these classes, damage 15 and flight speed 7. Fire
 * adds a random fraction, so each step is 7 to 8 units. It uses bulletTexture and pistol3Sound.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class LongRangeProjectileObject extends AbstractProjectileObject {
    
    public LongRangeProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, GameTextures.bulletTexture, world);
        this.range = 350;
        this.damage = 15;
        this.flightSpeed = 7f;
    }

    @Override
    public final void playSound() {
        GameMusic.pistol3Sound.play();
    }
}

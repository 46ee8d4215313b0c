/*
 * A projectile with range 150, damage 3, the lowest among these classes, and flight speed 5. It
 * uses bulletTexture and plays pelletSound.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class ShortRangeProjectileObject extends AbstractProjectileObject {
    
    public ShortRangeProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, GameTextures.bulletTexture, world);
        this.range = 150;
        this.damage = 3;
        this.flightSpeed = 5f;

    }

    @Override
    public final void playSound() {
        GameMusic.pelletSound.play();
    }
}

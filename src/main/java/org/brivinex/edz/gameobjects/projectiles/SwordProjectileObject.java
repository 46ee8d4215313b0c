/*
 * An invisible projectile with alpha 0, range 75, damage 70 and flight speed 5 that plays
 * throwSound. It is removed once it moves more than 75 units from where it was fired.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class SwordProjectileObject extends AbstractProjectileObject {
    
    public SwordProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, GameTextures.bulletTexture, world);
        setAlpha(0.0f);
        this.range = 75;
        this.damage = 70;
        this.flightSpeed = 5f;
    }

    @Override
    public final void playSound() {
        GameMusic.throwSound.play();
    }
}

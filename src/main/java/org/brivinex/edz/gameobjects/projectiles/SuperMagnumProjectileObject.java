/*
 * A Magnum variant with range 320, damage 65 and pistol5Sound. It keeps the Magnum knock-back on
 * path-moving targets and the flight speed of 7.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;

public class SuperMagnumProjectileObject extends MagnumProjectileObject {
    
    public SuperMagnumProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, world);
        this.range = 320;
        this.damage = 65;
        this.flightSpeed = 7f;
    }

    @Override
    public final void playSound() {
        GameMusic.pistol5Sound.play();
    }
}

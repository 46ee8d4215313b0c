/*
 * A sword projectile with damage raised from 70 to 120, keeping the sword's range of 75, speed and
 * invisibility.
 */
package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameScene;

public class SuperSwordProjectileObject extends SwordProjectileObject {

    public SuperSwordProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, world);
        this.damage = 120;
    }
}

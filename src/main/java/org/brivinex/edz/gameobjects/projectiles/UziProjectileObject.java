package org.brivinex.edz.gameobjects.projectiles;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractShootingObject;

/**
 * Fires a burst of projectiles: one at the target, then more scattered randomly around it.
 */
public class UziProjectileObject extends MidRangeProjectileObject {
    public UziProjectileObject(float x, float y, int type, GameScene world) {
        super(x, y, type, world);
    }

    @Override
    public final void fire(AbstractShootingObject shooter, float targetX, float targetY) {
        this.shooter = shooter;
        // The burst runs on its own thread so the sleeps between shots never block the caller.
        // This object only records the shooter.
        new UziBurstThread(this, world, shooter, targetX, targetY).start();
    }

    /**
     * Each shot of the burst is a pooled projectile of this class.
     */
    protected Class getProjectileClass() {
        return MidRangeProjectileObject.class;
    }

    /**
     * Milliseconds slept before each follow-up shot of the burst.
     */
    protected long getDelay() {
        return 60;
    }
}

/*
 * Runs a five-shot burst on its own thread so the sleeps between shots do not block the caller.
 * Each shot obtains a pooled projectile of the owner's projectile class at the shooter's centre,
 * spawns it and fires it at a point near the target. The owner supplies the projectile class, the
 * delay, the random source and the sound. The shooter supplies the start point and is turned
 * toward the first shot.
 */
package org.brivinex.edz.gameobjects.projectiles;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.edz.gameobjects.creatures.AbstractShootingObject;

/**
 * Fires one shot at the target, then four more, each offset by a random amount along one axis.
 */
final class UziBurstThread extends Thread {
    private GameScene world;
    private float targetX;
    private float targetY;
    private UziProjectileObject owner;
    private AbstractShootingObject shooter;

    UziBurstThread(UziProjectileObject owner, GameScene world, AbstractShootingObject shooter, float x, float y) {
        this.owner = owner;
        this.world = world;
        this.shooter = shooter;
        this.targetX = x;
        this.targetY = y;
    }

    @Override
    public final void run() {
        // The spawn point is the shooter's centre; for example, left 40 and width 20 give x 50. It
        // is recomputed for each shot, so later shots start wherever the shooter has moved to.
        GridEntry entry = GameObjectPool.obtainProxyAt(world, owner.getProjectileClass(), shooter.left + (shooter.getWidth() / 2f), shooter.top + (shooter.getHeight() / 2f), 1);
        entry.spawn();
        AbstractProjectileObject proj = (AbstractProjectileObject) entry.sprite;
        // The first shot aims at the exact target and plays no sound here; its velocity then sets
        // the shooter's aim.
        proj.fire(shooter, targetX, targetY);
        shooter.aimAt(proj.velocityX, proj.velocityY);
        // With bounds 0 to 0 the body runs exactly once, giving four follow-up shots.
        for (int i = 0; i <= 0; i++) {
            try {
                Thread.sleep(owner.getDelay());
            } catch (InterruptedException e) {
                // An interrupt during any sleep ends the thread with a RuntimeException, and the
                // shots not yet fired are skipped.
                throw new RuntimeException(e);
            }
            entry = GameObjectPool.obtainProxyAt(world, owner.getProjectileClass(), shooter.left + (shooter.getWidth() / 2f), shooter.top + (shooter.getHeight() / 2f), 1);
            entry.spawn();
            proj = (AbstractProjectileObject) entry.sprite;
            // Each follow-up shifts one coordinate by nextInt(30), which is 0 to 29 units, in turn
            // +x, -x, +y and -y. With targetX 100 this shot aims between x 100 and 129, and a zero
            // draw repeats the exact target.
            proj.fire(shooter, targetX + owner.random.nextInt(30), targetY);
            owner.playSound();

            try {
                Thread.sleep(owner.getDelay());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

            entry = GameObjectPool.obtainProxyAt(world, owner.getProjectileClass(), shooter.left + (shooter.getWidth() / 2f), shooter.top + (shooter.getHeight() / 2f), 1);
            entry.spawn();
            proj = (AbstractProjectileObject) entry.sprite;
            proj.fire(shooter, targetX - owner.random.nextInt(30), targetY);
            owner.playSound();

            try {
                Thread.sleep(owner.getDelay());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

            entry = GameObjectPool.obtainProxyAt(world, owner.getProjectileClass(), shooter.left + (shooter.getWidth() / 2f), shooter.top + (shooter.getHeight() / 2f), 1);
            entry.spawn();
            proj = (AbstractProjectileObject) entry.sprite;
            proj.fire(shooter, targetX, targetY + owner.random.nextInt(30));
            owner.playSound();


            try {
                Thread.sleep(owner.getDelay());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

            entry = GameObjectPool.obtainProxyAt(world, owner.getProjectileClass(), shooter.left + (shooter.getWidth() / 2f), shooter.top + (shooter.getHeight() / 2f), 1);
            entry.spawn();
            proj = (AbstractProjectileObject) entry.sprite;
            proj.fire(shooter, targetX, targetY - owner.random.nextInt(30));
            owner.playSound();
        }
    }
}

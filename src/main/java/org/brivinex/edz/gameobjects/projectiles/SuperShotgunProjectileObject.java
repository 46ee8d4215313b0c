/*
 * A Magnum shot whose own range is cut to 200. After firing itself, it spawns four
 * MagnumProjectileObject pellets aimed around the target. The pellets keep the Magnum range of
 * 310, damage 25 and knock-back, so they outreach the main shot.
 */
package org.brivinex.edz.gameobjects.projectiles;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractShootingObject;

public class SuperShotgunProjectileObject extends MagnumProjectileObject {

	public SuperShotgunProjectileObject(float x, float y, int type, GameScene world) {
		super(x, y, type, world);
		// This applies only to this projectile, not to the pellets spawned in fire.
		this.range = 200;
	}

	@Override
	public final void fire(AbstractShootingObject shooter,
			float targetX, float targetY) {
		// As with the shotgun, the same shooter is passed on so no pellet strikes it. For a target
		// 100 units right, the offset of 30 units gives a pellet direction of (1, 0.3).
		super.fire(shooter, targetX, targetY);
		// four extra pellets aimed around the destination
		GridEntry proxy = GameObjectPool.obtainProxyAt(
                this.world, MagnumProjectileObject.class,
                this.left, this.top, this.layer);
        proxy.spawn();
		((MagnumProjectileObject) proxy.sprite).fire(shooter, targetX + 30,
                targetY);

		proxy = GameObjectPool.obtainProxyAt(
                this.world, MagnumProjectileObject.class,
                this.left, this.top, this.layer);
        proxy.spawn();
		((MagnumProjectileObject) proxy.sprite).fire(shooter, targetX - 30,
                targetY);

		proxy = GameObjectPool.obtainProxyAt(
                this.world, MagnumProjectileObject.class,
                this.left, this.top, this.layer);
        proxy.spawn();
		((MagnumProjectileObject) proxy.sprite).fire(shooter, targetX,
                targetY + 30);

		proxy = GameObjectPool.obtainProxyAt(
                this.world, MagnumProjectileObject.class,
                this.left, this.top, this.layer);
        proxy.spawn();
		((MagnumProjectileObject) proxy.sprite).fire(shooter, targetX,
                targetY - 30);
	}

	@Override
	public final void playSound() {
		GameMusic.shotgunSound.play();
	}
}

/*
 * A mid-range shot that fires itself at the target, then spawns four MidRangeProjectileObject
 * pellets and fires them with the same shooter. The spread narrows with distance, because fire
 * turns each offset into a ratio. For a target 100 units straight right, the pellet aimed 30 units
 * lower gets direction (1, 0.3); at 300 units it gets (1, 0.1).
 */
package org.brivinex.edz.gameobjects.projectiles;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractShootingObject;

public class ShotgunProjectileObject extends MidRangeProjectileObject {

	public ShotgunProjectileObject(float x, float y, int type, GameScene world) {
		super(x, y, type, world);
	}

	@Override
	public final void fire(AbstractShootingObject shooter,
			float targetX, float targetY) {
		// Passing the shooter to each pellet keeps every pellet from hitting it, since onEnter
		// skips the shooter. Pellets also skip one another, because onEnter ignores other
		// projectiles.
		super.fire(shooter, targetX, targetY);
		// four extra pellets aimed around the destination
		GridEntry proxy = GameObjectPool.obtainProxyAt(
                this.world, MidRangeProjectileObject.class,
                this.left, this.top, this.layer);
		// Each pellet is spawned before it is fired, and each fire call draws its own random
		// speed.
		proxy.spawn();
		((MidRangeProjectileObject) proxy.sprite).fire(shooter, targetX + 30, targetY);
		proxy = GameObjectPool.obtainProxyAt(
                this.world, MidRangeProjectileObject.class,
                this.left, this.top, this.layer);
		proxy.spawn();
		((MidRangeProjectileObject) proxy.sprite).fire(shooter, targetX - 30, targetY);
        proxy = GameObjectPool.obtainProxyAt(
                this.world, MidRangeProjectileObject.class,
                this.left, this.top, this.layer);
        proxy.spawn();
        ((MidRangeProjectileObject) proxy.sprite).fire(shooter, targetX, targetY + 30);
        proxy = GameObjectPool.obtainProxyAt(
                this.world, MidRangeProjectileObject.class,
                this.left, this.top, this.layer);
        proxy.spawn();
        ((MidRangeProjectileObject) proxy.sprite).fire(shooter, targetX, targetY - 30);
	}

	@Override
	public final void playSound() {
		GameMusic.shotgunSound.play();
	}
}

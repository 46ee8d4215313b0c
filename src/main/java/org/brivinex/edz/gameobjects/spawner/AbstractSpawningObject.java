/*
 * Spawns pooled objects at random spots around the spawner each time onRemove is called and the
 * interval, active cap and optional total cap allow it. Subclasses set maxActive,
 * spawnIntervalMillis and spawnClass, or override getSpawnClass, and may hook isSpawnPositionFree,
 * onObjectSpawned and cleanUpSpawns. activeCount rises on each counted spawn and falls only in
 * onSpawnedObjectRemoved.
 */
package org.brivinex.edz.gameobjects.spawner;

import entity.GridEntry;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.structures.AbstractBackgroundObject;

public abstract class AbstractSpawningObject extends AbstractBackgroundObject {

	// settings
	protected short maxActive;
	protected long spawnIntervalMillis;
	/**
	 * Zero or below means no total limit.
	 */
	protected int maxTotalSpawns;
	protected Class spawnClass;

	// internal cache
	private short activeCount;
	/**
	 * Starts at 0, so the first call whose other limits allow it spawns at once.
	 */
	private long lastSpawnTime;
	private int totalSpawned;
	private float[] spawnPosition = new float[2];

	public AbstractSpawningObject(float pX, float pY, int pLayer, GameScene scene) {
		super(pX, pY, 0, GameTextures.aimIconTexture, scene);
	}

	private void pickSpawnPosition() {
		float screenWidth = GameActivity.screenWidth;
		float screenHeight = GameActivity.screenHeight;
		// Picks a point in a screen-sized box centred on the spawner: with screenWidth 800 and
		// left 1000, nextInt gives 0..799, so x falls in 600..1399. Both screen sizes must be at
		// least 1, or nextInt throws.
		spawnPosition[0] = left - screenWidth / 2 + GameScene.random.nextInt((int) screenWidth);
		spawnPosition[1] = top - screenHeight / 2 + GameScene.random.nextInt((int) screenHeight);
	}

	@Override
	public final void draw(GL10 gl) {
	}

	protected boolean isSpawnPositionFree(GridEntry proxy) {
		return proxy.sprite.findCollision() == null;
	}

	protected void cleanUpSpawns() {
	}

	protected void onObjectSpawned(GridEntry proxy) {
	}

	@Override
	public final void onRemove() {
		// spawn once the interval has passed, as long as the total limit (if any) allows it
		if (lastSpawnTime <= System.currentTimeMillis() - spawnIntervalMillis && (maxTotalSpawns <= 0 || totalSpawned < maxTotalSpawns)) {
			if (activeCount < this.maxActive) {
				pickSpawnPosition();

				// The object is spawned before the free check because the check asks its sprite
				// for a collision.
				GridEntry proxy = GameObjectPool.obtainProxyAt(world, getSpawnClass(), spawnPosition[0], spawnPosition[1], 1);
				proxy.spawn();
				proxy.spawner = this;
				
				// move the new object until it stands on a free position; after 100 blocked spots
				// it is dropped uncounted, and a later call tries again
				int tries = 0;
				while(!isSpawnPositionFree(proxy)) {
					if (++tries > 100) {
						proxy.spawner = null;
						proxy.despawn();
						return;
					}
					pickSpawnPosition();
					proxy.sprite.placeAt(spawnPosition[0], spawnPosition[1]);
				}

				onObjectSpawned(proxy);
				activeCount++;
				totalSpawned++;
				lastSpawnTime = System.currentTimeMillis();
			} else {
				// With the cap full, an elapsed interval runs the cleanup hook instead; the
				// timestamp is not updated, so this repeats on every call until a slot frees.
				cleanUpSpawns();
			}
		}
	}
	
	public void onSpawnedObjectRemoved(GridEntry proxy) {
		activeCount--;
	}

	protected Class getSpawnClass() {
		return spawnClass;
	}
}

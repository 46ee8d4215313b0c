/*
 * One helper that continues a modest level-1 save at a chosen spot, for tests that need the hero
 * placed somewhere.
 */
package org.brivinex.game;

import org.brivinex.edz.gameobjects.items.Device;

/** Test helpers for the world's jobs. */
public final class World {

	/** Starts from a saved game at a spot (so no tutorial giver), continues it and settles the camera. */
	public static Device continueAt(float x, float y) {
		// The save gives the hero 100 of 100 life, a 1500 ms fire delay and a short-range gun with
		// 50 rounds.
		return Device.continueFrom(Device.save().putInt("life", 100).putInt("lifeCap", 100).putInt("level", 1)
				.putLong("fireDelay", 1500)
				.putString("weaponsData", "org.brivinex.edz.gameobjects.projectiles.ShortRangeProjectileObject=50")
				.putFloat("heroX", x).putFloat("heroY", y));
	}
}

package org.brivinex.game;

import android.content.Context;
import entity.GridEntry;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import org.brivinex.edz.gameobjects.items.Device;
import org.robolectric.RuntimeEnvironment;

/** Test helpers for the world's jobs. */
public final class World {

	/** Starts from a saved game at a spot (so no tutorial giver), continues it and settles the camera. */
	public static Device continueAt(float x, float y) {
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
				.putInt("life", 100).putInt("lifeCap", 100).putInt("level", 1).putLong("fireDelay", 1500)
				.putString("weaponsData", "org.brivinex.edz.gameobjects.projectiles.ShortRangeProjectileObject=50")
				.putFloat("heroX", x).putFloat("heroY", y).commit();
		Device device = Device.licensed();
		device.menuItem(0);
		device.settle();
		return device;
	}

	/** Every grid entry of a layer */
	public static Set<GridEntry> entries(GameScene scene, int layer) {
		Set<GridEntry> all = new LinkedHashSet<>();
		for (ArrayList cell : scene.getCells()[layer]) {
			if (cell != null) {
				all.addAll(cell);
			}
		}
		return all;
	}
}

/*
 * Checks two spawner cases. First, with the hero beside a CubeSpawningObject, only spawners inside
 * the camera's cell block produce creatures, and they appear near the hero. Second, when the
 * screen is made portrait, a LeveledRandomCreatureSpawningObject at the hero's spot must give up
 * instead of looping, and must spawn nothing.
 */
package org.brivinex.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import entity.GridEntry;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuyBigBlue;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.LeveledRandomCreatureSpawningObject;
import org.brivinex.edz.gameobjects.spawner.CubeSpawningObject;
import org.brivinex.edz.gameobjects.spawner.NBCreatureSpawningObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpawnerTest {

	@Test
	public void aSpawnerInTheCamerasCellsProducesCreaturesNearTheHero() throws InterruptedException {
		// Beside the CubeSpawningObject at 27700,25140; the NBCreature one at 28100 lies outside
		// the camera's 2x2 cell block.
		Device device = World.continueAt(27600, 25100);
		// The test waits up to 5000 ms for any entry that came from a cube spawner.
		assertTrue("no cube spawned", device.playUntil(() -> spawned(device, CubeSpawningObject.class), 5000));
		for (GridEntry e : device.entries()) {
			if (e.spawner instanceof CubeSpawningObject) {
				assertTrue(e.objectClass == CubeGuyBigBlue.class);
				// Every cube-spawned entry must be a CubeGuyBigBlue within 800 by 480 units of the
				// hero.
				assertTrue(Math.abs(e.posX - device.hero().left) < 800 && Math.abs(e.posY - device.hero().top) < 480);
			}
		}
		assertTrue("a spawner outside the camera's cells spawned", !spawned(device, NBCreatureSpawningObject.class));

		// On a portrait screen every spot of the hero's spawner lies too close to it: it gives up.
		float width = GameActivity.screenWidth;
		// Width and height are swapped to make the screen portrait.
		GameActivity.screenWidth = GameActivity.screenHeight;
		GameActivity.screenHeight = width;
		LeveledRandomCreatureSpawningObject spawner = new LeveledRandomCreatureSpawningObject(device.hero().left,
				device.hero().top, 1, device.scene());
		// onRemove runs on a separate thread so a hang shows up as a thread still alive after the
		// 10-second join, instead of blocking the test.
		Thread spawn = new Thread(spawner::onRemove);
		spawn.start();
		spawn.join(10000);
		// The fields are restored before the assertion: screenWidth still holds the old height at
		// this point, so it goes into screenHeight first, and then the saved width is put back.
		GameActivity.screenHeight = GameActivity.screenWidth;
		GameActivity.screenWidth = width;
		assertFalse("the spawner hangs", spawn.isAlive());
		for (GridEntry e : device.entries()) {
			// No entry may come from the new spawner.
			assertTrue(e.spawner != spawner);
		}
	}

	/**
	 * True if any map entry was produced by a spawner of the given class or a subclass.
	 */
	private static boolean spawned(Device device, Class spawner) {
		for (GridEntry e : device.entries()) {
			if (spawner.isInstance(e.spawner)) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Starts the game with no save and checks three things. Every object listed in the map asset must
 * have a grid entry. The hero and the tutorial giver must stand at the start point in view. The
 * HUD button column must be laid out at the camera's left edge.
 */
package org.brivinex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import entity.GridEntry;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.tutorial.TutorialQuestGiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldAppearsTest {

	@Test
	public void theMapTheHeroTheHudAndTheTutorialGiverAppear() throws Exception {
		Device device = Device.licensed();
		GameScene scene = device.scene();
		// Each line of the map asset is an object of its class at its place, on its layer.
		BufferedReader map = new BufferedReader(new InputStreamReader(device.game.getAssets().open("map")));
		for (String line = map.readLine(); line != null; line = map.readLine()) {
			// Lines starting with # are skipped.
			if (!line.startsWith("#")) {
				String[] f = line.split(",");
				boolean placed = false;
				for (GridEntry e : device.entries()) {
					// Positions are compared with exact float equality, so an entry placed even
					// slightly off the listed spot counts as missing.
					placed |= e.objectClass.getName().equals(f[0]) && e.posX == Float.parseFloat(f[1])
							&& e.posY == Float.parseFloat(f[2]) && e.layer == Integer.parseInt(f[3]);
				}
				assertTrue("map object missing: " + line, placed);
			}
		}
		// The hero stands at the start point, in view; with no save the tutorial giver stands 80 above it.
		assertEquals(25400, device.hero().left, 0);
		// With no save, the hero's top must lie in (25090, 25140], and the giver must stand at
		// exactly 25140 - 80 = 25060.
		assertTrue(device.hero().top > 25090 && device.hero().top <= 25140);
		boolean giver = false;
		for (GridEntry e : device.entries()) {
			giver |= e.objectClass == TutorialQuestGiver.class && e.posX == 25400 && e.posY == 25140 - 80;
		}
		assertTrue("no tutorial giver in front of the hero", giver);
		// The hero must be inside an 800 by 480 screen.
		assertTrue(device.screenX(device.hero().left) > 0 && device.screenX(device.hero().left) < 800);
		assertTrue(device.screenY(device.hero().top) > 0 && device.screenY(device.hero().top) < 480);
		// The HUD column: the last four buttons at the camera's left edge, the last at the top.
		for (int i = 2; i < 6; i++) {
			assertEquals(scene.cameraLayer.left, scene.menuButtons.get(i).left, 0);
			// Each button sits 55 units above the next, with the last one on top: button 5 is at
			// camera top + 10, and button 2 is at camera top + 175.
			assertEquals(scene.cameraLayer.top + 10 + 55 * (5 - i), scene.menuButtons.get(i).top, 0);
		}
	}
}

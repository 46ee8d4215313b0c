/*
 * Switches the scene to map mode and checks the whole map-mode flow on one continued save. A drag
 * pans the camera without moving the hero, a single tap beyond the wall row walks the hero around
 * it, and a double tap fires. Toggling back restores the default button column.
 */
package org.brivinex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapModeTest {

	@Test
	public void mapModePansWalksAroundTheWallByTapShootsByDoubleTapAndGoesBack() {
		Device device = World.continueAt(25400, 25000);
		GameScene scene = device.scene();
		HeroObject hero = device.hero();
		scene.toggleMode();
		device.frame();
		assertTrue(scene.isMapMode());
		// The walk button sits 10 units below the camera's top edge.
		assertEquals("map mode shows the walk button first", scene.cameraLayer.top + 10, scene.walkButton.top, 0);
		// Pan: the map moves with the finger, and the release neither walks nor shoots.
		float cameraY = scene.cameraLayer.top;
		// Dragging down by 100 screen units must move the camera up by exactly 100, while the
		// hero's y stays at 25000, so the release neither walked nor shot.
		device.down(400, 240);
		device.drag(400, 340);
		device.up(400, 340);
		device.frames(5);
		assertEquals("pan", cameraY - 100, scene.cameraLayer.top, 0);
		assertEquals(25000, hero.top, 0);
		// Tap to walk to a spot behind the wall row (WallHObject 25300..25500 x 24880..24920): the
		// path goes around it.
		device.tapWorld(25420, 24820);
		assertTrue("the hero did not walk around the wall",
				device.playUntil(() -> Math.abs(hero.left - 25400) < 1 && Math.abs(hero.top - 24800) < 1, 20000));
		// Double tap: the second tap within 200 ms shoots there.
		String ammo = device.ammo();
		// Waiting 300 ms first keeps the earlier tap out of the 200 ms double-tap window, so only
		// the two taps below form the double tap.
		device.play(300);
		device.tap(600, 240);
		device.tap(600, 240);
		device.frame();
		// A shot is detected only by a change in the HUD's ammo text.
		assertNotEquals("no shot", ammo, device.ammo());
		scene.toggleMode();
		device.settle();
		assertFalse(scene.isMapMode());
		// Back in the default mode, button 5 is at the top of the column, 10 units below the
		// camera's top edge.
		assertEquals("the default column is back", scene.cameraLayer.top + 10, scene.menuButtons.get(5).top, 0);
	}
}

/*
 * Drags upward from below a wall row and checks that the hero walks up, the camera follows, and
 * the wall stops the hero. It also checks how the touch is mapped to scene coordinates and that
 * the hero's y stays the same after the finger lifts.
 */
package org.brivinex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkTest {

	@Test
	public void dragWalksTheHeroUpToTheWallWithTheCameraFollowing() {
		// Saved 140 below the wall row (WallHObject 25300..25500 x 24880..24920).
		Device device = World.continueAt(25400, 25060);
		GameScene scene = device.scene();
		HeroObject hero = device.hero();
		device.frames(10);
		assertEquals("the continued hero stays where it was saved", 25060, hero.top, 0);
		float cameraY = scene.cameraLayer.top;
		// The press at screen (400, 300) must reach the scene as a drag start offset by the
		// camera's position.
		device.down(400, 300);
		// Engine: the touch reaches the scene at the screen point plus the camera, as pointer 1.
		assertTrue(scene.touchDown);
		assertEquals(scene.cameraLayer.left + 400, scene.dragStartX, 0);
		assertEquals(scene.cameraLayer.top + 300, scene.dragStartY, 0);
		device.drag(400, 260);
		// The hero must get above y 24960 within 200 frames, and its x must not drift.
		assertTrue("the hero does not walk", device.framesUntil(() -> hero.top < 24960, 200));
		assertEquals(25400, hero.left, 0);
		assertTrue("the camera does not follow", scene.cameraLayer.top < cameraY);
		// The wall stops it: it stays below the wall while the finger is held.
		device.frames(100);
		// After 100 more frames the hero is held between 24910 and 24940, just under the wall row,
		// which ends at 24920.
		assertTrue("the hero passed the wall: " + hero.top, hero.top > 24910 && hero.top < 24940);
		device.up(400, 260);
		float y = hero.top;
		device.frames(20);
		// The assertion requires hero.top to stay exactly the same over the 20 frames after
		// release.
		assertEquals("the hero goes on after the finger lifts", y, hero.top, 0);
	}
}

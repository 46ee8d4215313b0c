/*
 * Taps the follow button twice, one second of play apart. The first tap turns
 * FollowButton.onlyFollow on and shows a message that pauses the map until it is dismissed. The
 * second tap turns it off again with its own message.
 */
package org.brivinex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.ui.FollowButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowTest {

	@Test
	public void theFollowButtonTurnsFollowModeOnAndOffWithAMessage() {
		Device device = World.continueAt(25400, 25140);
		GameScene scene = device.scene();
		device.play(1000);
		// The tap goes to fixed screen coordinates, where the follow button is expected to sit.
		device.tap(22.5f, 87.5f);
		device.frame();
		assertTrue(FollowButton.onlyFollow);
		assertEquals("onlyFollowTrueMsg", device.message());
		assertTrue(scene.isMapPaused());
		device.dismiss();
		// Dismissing the message is what resumes the map.
		assertFalse(scene.isMapPaused());
		device.play(1000);
		device.tap(22.5f, 87.5f);
		device.frame();
		assertFalse(FollowButton.onlyFollow);
		assertEquals("onlyFollowFalseMsg", device.message());
	}
}

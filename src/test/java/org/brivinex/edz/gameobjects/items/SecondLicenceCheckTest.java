/*
 * Continues a save with life 100 and checks that HeroObject.licenseResult is 0 until the first tap
 * fires a shot. It must then reach 79 within 10 seconds without pausing the map. Later the map
 * must pause with a message showing.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondLicenceCheckTest {

	@Test
	public void firstShotStartsACheckThatRefusesAndNags() {
		Device device = Device.continueFrom(Device.save().putInt("life", 100));
		assertEquals(0, HeroObject.licenseResult);
		// This tap is the first shot of the game.
		device.tap(600, 240);
		assertTrue(device.playUntil(() -> HeroObject.licenseResult == 79, 10000));
		assertFalse(device.scene().isMapPaused());
		// After about two and a half minutes the nag comes every second, pausing the map.
		assertTrue(device.playUntil(() -> device.scene().isMapPaused() && !device.message().isEmpty(), 170000));
	}
}

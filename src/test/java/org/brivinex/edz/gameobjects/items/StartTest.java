/*
 * Starts an unlicensed device and plays for up to 60 seconds until the message equals
 * GameActivity.subtitle. It then plays two more seconds to show the state holds: no hero, input
 * off, licenseStatus 0.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.brivinex.game.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startEndsOnTheLicenceMessageWithNoHero() {
		Device device = new Device(false);
		// The licence server never answers licensed; after its waits the loading thread gives up.
		device.playUntil(() -> GameActivity.subtitle.equals(device.message()), 60000);
		// The wait's result is not checked, so this assert is the one that fails when the wait
		// runs out.
		assertEquals(GameActivity.subtitle, device.message());
		device.play(2000);
		assertNull(device.hero());
		assertFalse(GameScene.inputEnabled);
		assertEquals(0, GameActivity.licenseStatus);
	}
}

/*
 * Chooses the Cheat entry and confirms it twice. The first time there are no offer-wall points, so
 * the message refuses and the noAd preference stays false. After 50 points are awarded, noAd
 * becomes true, the points show as coins and the ad view is hidden.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheatTest {

	@Test
	public void cheatIsRefusedWithoutPointsAndGrantedWithThem() {
		Device device = Device.licensed();
		Menus.choose(device.game, "Cheat");
		Menus.button(AlertDialog.BUTTON_POSITIVE);
		device.frame();
		assertEquals("cheatNotEarned", device.message());
		assertFalse(GameActivity.scoreBoard.getPreferences(Context.MODE_PRIVATE).getBoolean("noAd", false));

		// The offer wall awards points only through the test's own call.
		com.tapjoy.TapjoyConnect.awardPoints(50);
		Menus.choose(device.game, "Cheat");
		Menus.button(AlertDialog.BUTTON_POSITIVE);
		device.frame();
		assertEquals("cheatEarned", device.message());
		assertTrue("no ads from now on", GameActivity.scoreBoard.getPreferences(Context.MODE_PRIVATE).getBoolean("noAd", false));
		// Only the end of the label is checked, which keeps its prefix out of the assertion.
		assertTrue("the points come as coins", device.coins().endsWith("50"));
		assertEquals(View.GONE, device.game.adView.getVisibility());
	}
}

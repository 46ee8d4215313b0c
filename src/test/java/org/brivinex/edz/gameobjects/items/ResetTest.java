/*
 * Seeds a save and extra keys in the activity's own preferences, confirms Reset, and checks that
 * nothing is left in either store and that MainActivity is started again.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import org.brivinex.game.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetTest {

	@Test
	public void resetWipesEverySavedKeyAndStartsANewGame() {
		// The save is committed before the device is built.
		Device.save()
				.putInt("life", 80).putInt("level", 4).putString("questData", "x").commit();
		Device device = new Device(false);
		device.game.getPreferences(Context.MODE_PRIVATE).edit().putInt("fbShareSettings", 1)
				.putBoolean("noAd", true).commit();
		Menus.choose(device.game, "Reset");
		Menus.button(AlertDialog.BUTTON_POSITIVE);
		// getAll().isEmpty() demands that every key be gone, not only the ones seeded here.
		assertTrue(device.game.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).getAll().isEmpty());
		assertTrue(device.game.getPreferences(Context.MODE_PRIVATE).getAll().isEmpty());
		// The next started activity is compared by class name.
		assertEquals(MainActivity.class.getName(),
				shadowOf(device.game).getNextStartedActivity().getComponent().getClassName());
	}
}

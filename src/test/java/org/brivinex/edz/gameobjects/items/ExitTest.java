/*
 * Presses back three times on one started game and answers the exit dialog differently each time.
 * Item 0 saves and restarts, the neutral button restarts without saving, and the positive button
 * saves and finishes. Saves are read from the score board's preferences, where a stored life of
 * 100 shows that a save happened.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import org.brivinex.game.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@Test
	public void backKeyOffersSaveAndRestartSaveExitAndRestart() {
		Device device = Device.licensed();
		device.game.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("shareNever", true).commit();
		SharedPreferences save = GameActivity.scoreBoard.getPreferences(Context.MODE_PRIVATE);
		device.game.onBackPressed();
		Menus.item(0);
		assertEquals("save and restart saves", 100, save.getInt("life", 0));
		assertEquals("and restarts", MainActivity.class.getName(),
				shadowOf(device.game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// The saved life is removed so the neutral-button check can tell that nothing was saved.
		save.edit().remove("life").commit();

		device.game.onBackPressed();
		Menus.button(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("restart", MainActivity.class.getName(),
				shadowOf(device.game).getNextStartedActivity().getComponent().getClassName());
		assertFalse("without saving", save.contains("life"));

		device.game.onBackPressed();
		Menus.button(AlertDialog.BUTTON_POSITIVE);
		assertEquals("saved", 100, save.getInt("life", 0));
		assertTrue("no featured app: the game closes", device.game.isFinishing());
	}
}

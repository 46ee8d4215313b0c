/*
 * Checks that leaving by the back key and tapping the exit dialog's negative button finishes the
 * activity without a saved life. shareNever is set first because leaving otherwise asks to share
 * (see ShareTest), so the latest dialog is the exit one.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitWithoutSavingTest {

	@Test
	public void exitLeavesWithoutSaving() {
		Device device = new Device(false);
		device.game.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("shareNever", true).commit();
		device.game.onBackPressed();
		Menus.button(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(device.game.isFinishing());
		assertFalse(GameActivity.scoreBoard.getPreferences(Context.MODE_PRIVATE).contains("life"));
	}
}

package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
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
	public void backKeyOffersSaveExitAndRestart() {
		Device device = Device.licensed();
		device.game.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("shareNever", true).commit();
		device.game.onBackPressed();
		Menus.button(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("restart", MainActivity.class.getName(),
				shadowOf(device.game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

		device.game.onBackPressed();
		Menus.button(AlertDialog.BUTTON_POSITIVE);
		SharedPreferences save = SuperRocketTakeableWeapon.scoreBoard.getPreferences(0);
		assertEquals("saved", 100, save.getInt("life", 0));
		assertTrue("no featured app: the game closes", device.game.isFinishing());
	}
}

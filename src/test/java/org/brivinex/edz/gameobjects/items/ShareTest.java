/*
 * Goes through the Share list twice: its first item followed by the positive button stores
 * fbShareSettings 1, and followed by the negative button stores 2. The positive choice must also
 * log a message fb with an a.DialogError under tag edz. Then the back key's list dialog, third
 * item, must set shareNever and finish the activity.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void shareChoicesAreSavedAndFacebookIsNotSignedIn() {
		Device device = new Device(false);
		SharedPreferences prefs = device.game.getPreferences(Context.MODE_PRIVATE);
		Menus.choose(device.game, "Share");
		Menus.item(0);
		Menus.button(AlertDialog.BUTTON_POSITIVE);
		// getInt defaults to 0 here, so 0 would mean no choice was saved.
		assertEquals("share always", 1, prefs.getInt("fbShareSettings", 0));
		assertTrue("the sign-in's answer is logged", ShadowLog.getLogsForTag("edz").stream()
				.anyMatch(log -> log.msg.equals("fb") && log.throwable instanceof a.DialogError));
		Menus.choose(device.game, "Share");
		Menus.item(0);
		Menus.button(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("never share", 2, prefs.getInt("fbShareSettings", 0));

		// Leaving asks to share, until never.
		device.game.onBackPressed();
		// Item 2 of the dialog that the back key opens is the never choice.
		Menus.item(2);
		assertTrue(prefs.getBoolean("shareNever", false));
		assertTrue(device.game.isFinishing());
	}
}

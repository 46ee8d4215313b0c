/*
 * Opens About twice. The positive button must start a view intent at the free package's store
 * page. The neutral button must start a task whose progress dialog says connecting, and frames are
 * played until that dialog is dismissed or 10 seconds pass.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateFeedbackTest {

	@Test
	public void aboutOpensTheStorePageAndRunsTheFeedbackTask() {
		Device device = new Device(false);
		Menus.choose(device.game, "About");
		Menus.button(AlertDialog.BUTTON_POSITIVE);
		// getNextStartedActivity takes the first intent started since the test began, so a button
		// that started nothing leaves it null and the test fails.
		Intent rate = shadowOf(device.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=org.brivinex.edz_free", rate.getDataString());

		Menus.choose(device.game, "About");
		Menus.button(AlertDialog.BUTTON_NEUTRAL);
		// The task's progress dialog, dismissed when the work is done.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("connecting", shadowOf(progress).getMessage().toString());
		// The wait fails the test if the task has not dismissed its dialog within 10 seconds of
		// play.
		assertTrue(device.playUntil(() -> shadowOf(progress).hasBeenDismissed(), 10000));
	}
}

/*
 * Drives the options menu and the latest alert dialog the way a player's taps would, for the game
 * tests. choose builds a fresh menu on every call, so earlier picks do not matter. button and item
 * act on whichever dialog was shown last, so a test must open that dialog just before. Both drain
 * the main looper, so work posted by the click has run before the test asserts.
 */
package org.brivinex.edz.gameobjects.items;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;

import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The options menu and dialogs as a player uses them.
 */
final class Menus {

	/** Opens the options menu and picks the item with this title. */
	static void choose(Activity activity, String title) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			// contentEquals compares the title's characters, so a title that is not a String still
			// matches.
			if (title.contentEquals(item.getTitle())) {
				// The item's own click listener, then the activity, which handles items without one.
				((RoboMenuItem) item).click();
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
				return;
			}
		}
		// A missing title fails the test rather than quietly doing nothing.
		throw new AssertionError("no menu item " + title);
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Taps a button of the latest dialog: AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
	static void button(int which) {
		dialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps item i of the latest list dialog. */
	static void item(int i) {
		shadowOf(dialog()).clickOnItem(i);
		shadowOf(Looper.getMainLooper()).idle();
	}
}

/*
 * Extends GameActivity with a Reset menu item and dialog 12. The item is handled in
 * onOptionsItemSelected instead of by a click listener. In dialog 12 the list rows, New game and
 * Restart each go to their own listener, and every other dialog id falls through to GameActivity.
 */
package org.brivinex.game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import org.brivinex.edz.gameobjects.items.GameActivity;

/**
 * The launcher activity under its older name, with its own dialog: feedback by mail, exit,
 * reset of the saved progress, restart.
 */
public class MainActivity extends GameActivity {

	/**
	 * Wipes the saved progress.
	 */
	static void clearData() {
		// Static, so it reaches the activity through scoreBoard; it clears both stores, the shared
		// file named MainActivity and this activity's own preferences.
		GameActivity game = scoreBoard.getGame();
		game.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit().clear().commit();
		game.getPreferences(Context.MODE_PRIVATE).edit().clear().commit();
	}

	/**
	 * Starts the activity anew; after clearData that is a new game.
	 */
	final void restart() {
		restartGame(this);
	}

	final void sendEmail() {
		startActivity(new Intent(Intent.ACTION_SEND).setType("message/rfc822")
				.putExtra(Intent.EXTRA_SUBJECT, getPackageName()));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Group 0, order 0; id 12 is both the item id and the dialog id, so onOptionsItemSelected
		// passes it straight to showDialog.
		menu.add(0, 12, 0, "Reset");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 12) {
			showDialog(12);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 12) {
			return new AlertDialog.Builder(this)
					.setItems(new String[] { "Feedback", "Exit", "Reset and exit" }, new ExitDialogListener(this))
					.setPositiveButton("New game", new ResetDialogListener(this))
					.setNegativeButton("Restart", new RestartDialogListener(this)).create();
		}
		return super.onCreateDialog(id);
	}
}

/*
 * Dialog button listener that ends the game activity whenever it is pressed, ignoring which dialog
 * or button sent the click.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {

	private GameActivity game;

	ExitClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Closes the activity without saving, unlike SaveClickListener.
		this.game.finish();
	}
}

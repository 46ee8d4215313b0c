/*
 * Dialog button listener that restarts the game through GameActivity.restartGame, whatever button
 * index it receives.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class RestartClickListener implements DialogInterface.OnClickListener {

	private GameActivity game;

	RestartClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Restarts without saving, unlike SaveRestartClickListener.
		GameActivity.restartGame(this.game);
	}
}

/*
 * Handles the Save and restart row of the leave dialog: it saves the hero's game, then restarts
 * the activity in a new process.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class SaveRestartClickListener implements DialogInterface.OnClickListener {

	private GameActivity game;

	SaveRestartClickListener(final GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int whichButton) {
		// Saves first, so progress is stored before restartGame runs.
		this.game.gameState.getHero().saveGame();
		GameActivity.restartGame(this.game);
	}
}

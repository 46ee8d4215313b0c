/*
 * Handles the Save button of the leave dialog: it saves the hero's game through the scene, then
 * passes on to the featured-app request.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class SaveClickListener implements DialogInterface.OnClickListener {
	
	private GameActivity game;
	
	SaveClickListener(final GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int whichButton) {
		// Saves first, then asks for a featured app; with none, the game closes.
		this.game.gameState.getHero().saveGame();

		this.game.showFeaturedApp();
	}
}

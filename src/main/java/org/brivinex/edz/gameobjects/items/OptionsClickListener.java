/*
 * Options list listener: item 0 toggles music, item 1 toggles sound and item 2 toggles the game
 * mode. Any other index does nothing.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

import org.brivinex.game.GameMusic;

final class OptionsClickListener implements DialogInterface.OnClickListener {

	private GameActivity game;

	OptionsClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			if (GameMusic.musicEnabled == true) {
				GameMusic.musicEnabled = false;

				// Turning music off plays the forest track if sound is on, instead of going
				// silent.
				if (GameMusic.soundEnabled == true)
					GameMusic.playForestTrack();
			} else {
				GameMusic.musicEnabled = true;
				GameMusic.playRandomPlaylist();
			}
		} else if (which == 1)
			GameMusic.toggleSound();
		else if(which==2)
			this.game.gameState.toggleMode();
	}
}

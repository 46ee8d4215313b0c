/*
 * Handles the options dialog: index 0 toggles music, 1 toggles all sound through GameMusic, and 2
 * toggles the game state's mode.
 */
package org.brivinex.game;

import android.content.DialogInterface;

final class OptionsDialogListener implements DialogInterface.OnClickListener {

	private MainActivity activity;	
		
	OptionsDialogListener(MainActivity iActivity) {
		activity = iActivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		switch(i){
		
			case 0:
				// Turning music off does not silence it. While sound is on, it switches to the
				// looping forest track.
				if(GameMusic.musicEnabled){
					GameMusic.musicEnabled=false;					
					if(GameMusic.soundEnabled) GameMusic.playForestTrack();
					
				} else {
					GameMusic.musicEnabled=true;
					GameMusic.playRandomPlaylist();					
				}				
				break;

			case 1:
				GameMusic.toggleSound();
				break;

			case 2:
				activity.gameState.toggleMode();
				break;

		}

	}
}

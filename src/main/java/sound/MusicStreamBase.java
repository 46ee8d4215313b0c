/*
 * Static stop and pause for the shared MediaPlayer. Both return at once while no player exists and
 * swallow an IllegalStateException from a player whose state refuses the call.
 */
package sound;

import android.media.MediaPlayer;

/**
 * Static controller of the one MediaPlayer that plays all music. Subclasses (MusicPlayer) create
 * the player and set its data source; this class only stops and pauses it.
 */
public class MusicStreamBase {

	/** The shared player, null until the first track is played. */
	protected static MediaPlayer mediaPlayer;

	public MusicStreamBase() {
	}

	/**
	 * Stops the music and returns the player to its idle state. Does nothing without a player.
	 */
	public static void stop() {
		if (mediaPlayer == null) return;
		try {
			// reset() is valid in every state and stops a playing track.
			mediaPlayer.reset();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pauses the music if it is playing. Playing a new track starts it again.
	 */
	public static void pauseAll() {
		if (mediaPlayer == null) return;
		try {
			// isPlaying is checked first, so a player that is already paused or stopped is left
			// alone.
			if (mediaPlayer.isPlaying()) mediaPlayer.pause();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
}

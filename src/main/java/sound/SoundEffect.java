/*
 * Holds one pool sound id and plays it at the manager's volume, which is read anew on each call.
 */
package sound;

import android.media.SoundPool;

/**
 * One effect loaded by SoundManager. Fire and forget: each call plays it once at the manager's
 * volume.
 */
public class SoundEffect {

	private final SoundPool soundPool;
	private final int soundId;

	SoundEffect(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	/**
	 * Plays the effect once. Does nothing at volume 0 or if the effect failed to load.
	 */
	public void play() {
		// The 0..100 scale maps to the pool's 0..1 range, e.g. 75 becomes 0.75 on both channels.
		float volume = SoundManager.volume / 100F;
		if (soundId == 0 || volume <= 0) return;
		// Priority 1, no loop, normal playback rate.
		soundPool.play(soundId, volume, volume, 1, 0, 1F);
	}
}

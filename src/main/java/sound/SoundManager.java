/*
 * Each load call checks the shared cache under the class lock, creates the pool on first use,
 * opens the asset's descriptor and passes it to the pool. All instances share the pool, the cache
 * and the volume.
 */
package sound;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.telrora.rokon.Engine;

import java.util.HashMap;

/**
 * Loads short sound effects from the assets into one shared SoundPool. The pool, the loaded
 * effects and the volume are static, so a second SoundManager (loadSounds runs twice) reuses them
 * and keeps a muted volume muted.
 */
public class SoundManager {

	private static final int MAX_STREAMS = 8;

	private static SoundPool soundPool;

	/** Effects already loaded, by asset path. Failed loads are not kept, so they are tried again. */
	private static HashMap loaded = new HashMap();

	/** Volume on a 0..100 scale; 0 silences every effect. */
	static float volume = 75F;

	public SoundManager() {
	}

	/**
	 * Loads an effect from the assets, e.g. "audio/click.mp3", through the current engine
	 * activity. The file must be stored uncompressed (openFd). If it cannot be loaded, the
	 * returned effect plays nothing.
	 */
	@SuppressWarnings("unchecked")
	public SoundEffect load(String assetPath) {
		synchronized (SoundManager.class) {
			SoundEffect effect = (SoundEffect) loaded.get(assetPath);
			if (effect != null) return effect;
			// At most eight effects can sound at once; the last argument is the source quality,
			// given as 0.
			if (soundPool == null) soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
			int soundId = 0;
			try {
				AssetFileDescriptor fd = Engine.getActivity().getAssets().openFd(assetPath);
				// soundId stays 0 when openFd or load throws, and SoundEffect treats 0 as nothing
				// to play.
				soundId = soundPool.load(fd, 1);
				fd.close();
			} catch (Exception e) {
				Log.e("edz", "could not load sound " + assetPath, e);
			}
			effect = new SoundEffect(soundPool, soundId);
			if (soundId != 0) loaded.put(assetPath, effect);
			return effect;
		}
	}

	public float getVolume() {
		return volume;
	}

	public void setVolume(float volume) {
		// The value is used as given with no range check; SoundEffect treats anything at or below
		// 0 as muted.
		SoundManager.volume = volume;
	}
}

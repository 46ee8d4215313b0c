/*
 * Lets Robolectric tests check which asset the game plays, by naming every asset "@" plus its
 * start offset in the package. The SoundPool shadow loads effects under that name, listen() makes
 * the media player's data source use the same name, and key() computes the name from an asset path
 * for comparison. listen() must run before the game sets its music source. clearEffects() must run
 * only after some effect has loaded, because pool is set on the first load.
 */
package sound;

import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tells which audio asset the game plays. Both the effects' pool and the music player get assets
 * as file descriptors; each asset is known here by its offset in the package.
 */
public final class Audio {

	/** Loads an asset effect as a sound the pool remembers, since the host cannot decode it. */
	@Implements(SoundPool.class)
	public static class AssetSoundPool extends ShadowSoundPool {
		/**
		 * Holds the last pool that loaded an effect; effectPlayed and clearEffects look only at
		 * this pool.
		 */
		static AssetSoundPool pool;

		@Implementation
		protected int _load(FileDescriptor fd, long offset, long length, int priority) {
			pool = this;
			// The descriptor and length are dropped, so the effect is recorded only under its
			// offset name, which is what wasPathPlayed later matches.
			return load("@" + offset, priority);
		}
	}

	/** Call before the game starts. */
	public static void listen() {
		// Gives a descriptor-based music source the same "@offset" name, so musicPlaying can
		// compare it with key(asset).
		DataSource.setFileDescriptorTransform((fd, offset) -> "@" + offset);
	}

	public static boolean effectPlayed(String asset) {
		// Gives false rather than failing when no effect has loaded yet.
		return AssetSoundPool.pool != null && AssetSoundPool.pool.wasPathPlayed(key(asset));
	}

	public static void clearEffects() {
		// Requires that an effect has already loaded, since pool is null until the first _load.
		AssetSoundPool.pool.clearPlayed();
	}

	/** True while the music player plays this asset. */
	public static boolean musicPlaying(String asset) {
		MediaPlayer player = MusicStreamBase.mediaPlayer;
		if (player == null) {
			return false;
		}
		ShadowMediaPlayer shadow = shadowOf(player);
		// Only the STARTED state counts, so a paused or stopped player gives false even when its
		// source is this asset.
		return shadow.getState() == ShadowMediaPlayer.State.STARTED
				&& DataSource.toDataSource(key(asset)).equals(shadow.getDataSource());
	}

	private static String key(String asset) {
		try {
			return "@" + RuntimeEnvironment.getApplication().getAssets().openFd(asset).getStartOffset();
		} catch (IOException e) {
			// A missing asset fails the test at once, as an unchecked error instead of a checked
			// IOException.
			throw new AssertionError(e);
		}
	}
}

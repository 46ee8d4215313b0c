/*
 * A daemon thread that plays the chosen playlist track by track through MusicPlayer.playMusic.
 * play() runs on the caller's thread: it only records a pending playlist under this thread's
 * monitor and notifies. run() waits on the same monitor until a switch is due or the track's time
 * is up, then takes either the pending list or the next index. trackEnd is wall-clock time, so
 * each track's slot ends after its listed duration, not when the audio ends. Nothing plays until
 * the owner starts the thread.
 */
package org.brivinex.game;

/**
 * Plays playlists: files[i] through MusicPlayer.playMusic for durations[i] ms each, then the next
 * one, starting over after the last. The thread sleeps on its own lock between tracks.
 */
public final class MusicThread extends Thread {

	/** The playlist being cycled, null when not cycling. */
	private String[] files;
	private long[] durations;
	private int playlistId;
	private int index;
	/** When the current track's time is up. */
	private long trackEnd;

	/** A playlist waiting to replace the current one. */
	private String[] nextFiles;
	private long[] nextDurations;
	private int nextId;
	/** Set when the waiting playlist must start now rather than after the current track. */
	private boolean switchNow;

	public MusicThread() {
		super("MusicThread");
		// As a daemon thread it does not keep the process alive.
		setDaemon(true);
	}

	/**
	 * Asks for a playlist. Null files stop the cycling at once and leave the current track
	 * playing. With interrupt set the playlist starts now; otherwise it starts now if nothing is
	 * cycling, is ignored if the same id is cycling, and else follows the current track.
	 *
	 * @param id tags the playlist
	 * @param files asset paths, e.g. "audio/calm.mp3"
	 * @param durationsMs play time of each file, same length as files
	 * @param interrupt start the playlist now
	 */
	public synchronized void play(int id, String[] files, long[] durationsMs, boolean interrupt) {
		if (files == null || durationsMs == null || files.length == 0) {
			this.files = null;
			this.nextFiles = null;
			this.switchNow = false;
			return;
		}
		if (!interrupt && this.files != null && id == this.playlistId) {
			this.nextFiles = null;
			this.switchNow = false;
			return;
		}
		this.nextFiles = files;
		this.nextDurations = durationsMs;
		this.nextId = id;
		// When nothing is cycling the new list has to start now, because the wait loop would
		// otherwise wait with no timeout.
		this.switchNow = interrupt || this.files == null;
		notifyAll();
	}

	@Override
	public void run() {
		while (true) {
			String file;
			synchronized (this) {
				try {
					// Idle waits until notified, cycling until the track's time is up.
					while (!switchNow && (files == null || System.currentTimeMillis() < trackEnd)) {
						// wait(0) means no timeout, so the max with 1 stops a remainder of 0 ms
						// from becoming an endless wait.
						wait(files == null ? 0 : Math.max(1, trackEnd - System.currentTimeMillis()));
					}
				} catch (InterruptedException e) {
					return;
				}
				if (nextFiles != null) {
					files = nextFiles;
					durations = nextDurations;
					playlistId = nextId;
					index = 0;
					nextFiles = null;
				} else {
					// Wraps after the last file, e.g. with 3 files index 2 goes back to 0.
					index = (index + 1) % files.length;
				}
				switchNow = false;
				// Music turned off: stop cycling and leave the player as the options left it.
				if (!GameMusic.musicEnabled) {
					files = null;
					continue;
				}
				file = files[index];
				// When there are fewer durations than files, the extra files reuse the last
				// duration, e.g. with two durations for three files, file 2 gets the second one.
				trackEnd = System.currentTimeMillis() + durations[Math.min(index, durations.length - 1)];
			}
			// Outside the lock: preparing a track blocks.
			MusicPlayer.playMusic(file);
		}
	}
}

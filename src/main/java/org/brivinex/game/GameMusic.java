/*
 * Static audio control built around one SoundManager, the sound effects it loads, two on/off flags
 * and a MusicThread that plays timed playlists. loadSounds must run before any effect field is
 * read, because each field stays null until then. startMusicThread must run before any play
 * method, because each one calls musicThread directly. The settings dialog flips the flags and
 * starts or stops music through toggleSound and the playlist methods.
 */
package org.brivinex.game;

import java.util.Random;

import sound.SoundEffect;
import sound.SoundManager;
import sound.MusicStreamBase;

public final class GameMusic {
	
	private static SoundManager soundManager;
	private static MusicThread musicThread;
	
	
	/**
	 * Set to the wall-clock time in milliseconds each time startGameMusic runs. The shown code
	 * never resets it.
	 */
	public static long startTimeMillis;
	
		
	//sound effects
	public static SoundEffect squishSound;
	private static SoundEffect hitGroundSound;
	public static SoundEffect throwSound;
	private static SoundEffect dropOnGrassSound;
	private static SoundEffect nepoezDieSound;
	public static SoundEffect powerUpSound;
	public static SoundEffect pistol1Sound;
	private static SoundEffect pistol2Sound;
	public static SoundEffect pistol3Sound;
	public static SoundEffect pistol4Sound;
	public static SoundEffect pistol5Sound;
	public static SoundEffect pelletSound;
	public static SoundEffect bombSound;
	public static SoundEffect shotgunSound;
	public static SoundEffect clickSound;
	public static SoundEffect noFireSound;
	public static SoundEffect loadGunSound;
	public static SoundEffect launcherSound;
	
	public static boolean musicEnabled = true;
	public static boolean soundEnabled = true;
	
	
	/**
	 * Each call replaces soundManager and reloads all eighteen effects from the assets folder.
	 */
	public static void loadSounds(){
		soundManager = new SoundManager(); 

		squishSound = soundManager.load( "audio/squish.mp3");
		hitGroundSound = soundManager.load("audio/hitGround.mp3");
		throwSound = soundManager.load( "audio/throw.mp3");
		dropOnGrassSound = soundManager.load("audio/dropOnGrass.mp3");
		nepoezDieSound = soundManager.load("audio/nepoezDie.mp3");
		powerUpSound = soundManager.load( "audio/powerUp.mp3");
		pistol1Sound = soundManager.load( "audio/pistol1.mp3");
		pistol2Sound = soundManager.load( "audio/pistol2.mp3");
		pistol3Sound = soundManager.load( "audio/pistol3.mp3");
		pistol4Sound = soundManager.load("audio/pistol4.mp3");
		pistol5Sound = soundManager.load( "audio/pistol5.mp3");		
		pelletSound = soundManager.load( "audio/pellet.mp3");
		bombSound = soundManager.load( "audio/bomb.mp3");
		shotgunSound = soundManager.load( "audio/shotgun.mp3");
		clickSound = soundManager.load( "audio/click.mp3");
		noFireSound = soundManager.load( "audio/nofire.mp3");
		loadGunSound = soundManager.load( "audio/loadgun.mp3");
		launcherSound = soundManager.load("audio/launcher.mp3");		
	}
	
	public static void toggleSound(){
		// A volume of zero is the off state. Turning sound off also stops music and clears both
		// flags, and turning it on restores the volume to 75.
		if(GameMusic.soundManager.getVolume()!=0){
			GameMusic.soundManager.setVolume(0F);
			MusicStreamBase.stop();
			soundEnabled=false;
			musicEnabled=false;
		} else {
			GameMusic.soundManager.setVolume(75F);
			soundEnabled=true;
			// After an off step musicEnabled is false, so switching sound back on starts a new
			// random playlist.
			if(!musicEnabled){
				musicEnabled=true;
				GameMusic.playRandomPlaylist();
			}
		}
	}
	
	public static void startMusicThread(){
		musicThread = new MusicThread();
		musicThread.start();
	}
	
	public static void playForestTrack(){
		MusicPlayer.playMusic("audio/forest.mp3");
	}	
	
	public static void playCalmPlaylist(){
		// The file and duration arrays are parallel, with durations in milliseconds. Here calm
		// plays for 10 s, forest for 195 s, suspense for 10 s, then forest for 195 s.
		musicThread.play(1, new String[]{"audio/calm.mp3", "audio/forest.mp3", "audio/suspense.mp3", "audio/forest.mp3"}, new long[]{10000,195000,10000,195000}, false);
	}
		
	public static void playSuspensePlaylist(){
		musicThread.play(2, new String[]{"audio/suspense.mp3", "audio/forest.mp3", "audio/calm.mp3", "audio/forest.mp3"}, new long[]{10000,195000,10000,195000}, false);
	}
	
	public static void playRandomPlaylist(){
		// nextInt(3) gives 0, 1 or 2 with equal odds. A 1 plays a forest-first order under the
		// same first argument as the suspense playlist.
		int trackRef = new Random().nextInt(3);
		if(trackRef==0) playCalmPlaylist();
		else if(trackRef==1) musicThread.play(2, new String[]{"audio/forest.mp3","audio/calm.mp3", "audio/forest.mp3","audio/suspense.mp3"}, new long[]{195000,10000,195000,10000}, false);
		else playSuspensePlaylist();
	}
	
	public static void playLevelUpMusic(){
		// The only playlist here passed true, and the only one with five entries.
		musicThread.play(3, new String[]{"audio/levelup.mp3", "audio/forest.mp3", "audio/calm.mp3", "audio/forest.mp3", "audio/suspense.mp3"}, new long[]{10000,195000,10000,195000,10000}, true);
	}

	public static void startGameMusic() {
		startTimeMillis=System.currentTimeMillis();
		// No file or duration list is passed here, unlike the playlist methods.
		musicThread.play(4, null, null, false);
	}
	
	public static void playSpecialMusic() {
		musicThread.play(9, null, null, false);
	}	
}

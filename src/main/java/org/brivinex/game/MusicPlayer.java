/*
 * Plays one asset file on a loop through the mediaPlayer it inherits from MusicStreamBase,
 * creating that player on first use. Each call opens the asset, resets the player, sets the new
 * source, prepares it synchronously and starts it. A failure at any step logs the problem and
 * returns without starting playback.
 */
package org.brivinex.game;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.telrora.rokon.Debug;
import com.telrora.rokon.Engine;

import sound.MusicStreamBase;

import java.io.IOException;

public final class MusicPlayer extends MusicStreamBase{
    
	
	public MusicPlayer(){
	}
	
    public static void playMusic(String filename) {
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();

        mediaPlayer.setLooping(true);
        
        AssetFileDescriptor descriptor = null;
        try {     	
        	// The asset is opened through the engine's current activity, so that activity must be
        	// available when this is called.
        	descriptor = Engine.getActivity().getAssets().openFd(filename);
        } catch(Exception _ex) {
            _ex.printStackTrace();
            Debug.error("Tried creating RokonMusic with missing asset ... " + filename);
            Debug.stackTrace();
            return;
        }
        try {
            // reset returns a reused player to the idle state that setDataSource requires, which
            // is why looping is set again after it.
            mediaPlayer.reset();
            mediaPlayer.setLooping(true);
            // The start offset and length select this asset's bytes inside the file the descriptor
            // points to.
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The descriptor is closed once the player has taken its source.
            descriptor.close();
        } catch(IOException ioexception) {
            ioexception.printStackTrace();
            Debug.error("Error setting data source in RokonMusic.play, IO exception");
            Debug.stackTrace();
            return;
        } catch(IllegalStateException illegalstateexception) {
            illegalstateexception.printStackTrace();
            Debug.error("Error setting data source in RokonMusic.play, fail ...");
            return;
        }
        
        try {
            // prepare blocks until the track is ready.
            mediaPlayer.prepare();
        } catch(Exception exception1) {
            exception1.printStackTrace();
            Debug.error("Error preparing MediaPlayer");
            Debug.stackTrace();
            return;
        }
        mediaPlayer.start();
    }
	
}

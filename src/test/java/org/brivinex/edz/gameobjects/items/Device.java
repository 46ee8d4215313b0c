package org.brivinex.edz.gameobjects.items;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import gl.StandInGL10;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.game.GameScene;
import org.brivinex.game.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the device for the game under Robolectric: starts the launcher activity, drives its
 * frames through the GL10 stand-in and touches the screen.
 */
public final class Device {

	public final MainActivity game;
	private final GL10 gl = StandInGL10.create();

	/**
	 * @param licensed true to begin behind the licence check, as a passed check would
	 */
	public Device(boolean licensed) {
		// Every audio asset plays as a one second track.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		if (licensed) {
			SuperRocketTakeableWeapon.licenseStatus = 1;
		}
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, (int) SuperRocketTakeableWeapon.screenWidth,
				(int) SuperRocketTakeableWeapon.screenHeight);
	}

	public GameScene scene() {
		return game.gameState;
	}

	/** Runs what other threads posted to the UI, then draws one frame. */
	public void frame() {
		shadowOf(Looper.getMainLooper()).idle();
		game.onDrawFrame(gl);
	}

	/** Draws frames, about 25 a second, for a time. */
	public void play(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			frame();
			sleep(40);
		} while (System.currentTimeMillis() < end);
	}

	/** Draws frames until the condition holds; false if it did not within the time. */
	public boolean playUntil(java.util.function.BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			frame();
			sleep(40);
		}
		frame();
		return true;
	}

	public void down(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void drag(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	public void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	/** Screen point of a world position */
	public float screenX(float worldX) {
		return worldX - scene().e().al;
	}

	public float screenY(float worldY) {
		return worldY - scene().e().am;
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}

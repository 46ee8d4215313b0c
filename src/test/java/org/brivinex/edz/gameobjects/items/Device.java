/*
 * Builds and sets up MainActivity with Robolectric and calls its surface callbacks directly, after
 * which every frame is an explicit onDrawFrame call. Tests start through licensed or continueFrom
 * and advance the game with frame, frames, play and their Until forms. They touch the screen with
 * tap, menuItem and tapWorld, and read results from the static score board labels and the scene.
 * Licence status and the score board are statics of GameActivity, so they are shared across every
 * Device built in one process.
 */
package org.brivinex.edz.gameobjects.items;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import entity.GridEntry;

import gl.StandInGL10;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.game.GameScene;
import org.brivinex.game.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
			// Set before the activity is built, so its startup already sees the passed status.
			GameActivity.licenseStatus = 1;
		}
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Robolectric runs no GL renderer thread, so the surface callbacks are called here, sized
		// to the game's screen width and height.
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, (int) GameActivity.screenWidth,
				(int) GameActivity.screenHeight);
	}

	/** Starts behind the licence check and plays until the hero stands in view, input enabled. */
	public static Device licensed() {
		Device device = new Device(true);
		// Gives up after 30 seconds of play and fails at once, rather than letting later steps
		// fail on a missing hero.
		if (!device.playUntil(() -> GameScene.inputEnabled && device.hero() != null
				&& device.hero().gridEntry != null, 30000)) {
			throw new AssertionError("the game did not start");
		}
		// The camera starts at the world's corner and flies to the hero, 25 units a frame.
		device.settle();
		return device;
	}

	/** Draws frames until the camera stands still. */
	public void settle() {
		float x;
		float y;
		int frames = 0;
		do {
			x = scene().getCamera().left;
			y = scene().getCamera().top;
			frame();
		} while ((x != scene().getCamera().left || y != scene().getCamera().top) && ++frames < 5000);
	}

	/** An editor of the saved game: commit it before a start, or continue from it. */
	public static SharedPreferences.Editor save() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit();
	}

	/** Starts behind the licence from a saved game, continues it and settles the camera. */
	public static Device continueFrom(SharedPreferences.Editor save) {
		// Committed before the activity is built so that it finds the saved game. Item 0 then
		// answers the continue question, and the camera is settled again after the load.
		save.commit();
		Device device = licensed();
		device.menuItem(0);
		device.settle();
		return device;
	}

	/** Every grid entry on the map, layer by layer */
	public Set<GridEntry> entries() {
		// Entries found in several cells count once, insertion order keeps them layer by layer,
		// and null cells are skipped.
		Set<GridEntry> all = new LinkedHashSet<GridEntry>();
		for (ArrayList[] layer : scene().getCells()) {
			for (ArrayList cell : layer) {
				if (cell != null) {
					all.addAll(cell);
				}
			}
		}
		return all;
	}

	public GameScene scene() {
		return game.gameState;
	}

	public HeroObject hero() {
		return game.gameState.hero;
	}

	/** Draws frames back to back, without waiting. */
	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Draws frames back to back until the condition holds; false if it did not. */
	public boolean framesUntil(java.util.function.BooleanSupplier condition, int most) {
		for (int i = 0; i < most; i++) {
			// The condition is checked before each frame and once more after the last, so most = 0
			// only tests it.
			if (condition.getAsBoolean()) {
				return true;
			}
			frame();
		}
		return condition.getAsBoolean();
	}

	/** Runs what other threads posted to the UI, then draws one frame. */
	public void frame() {
		// Pending main-looper tasks run first, so work posted from other threads lands before this
		// frame is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		game.onDrawFrame(gl);
	}

	/** Draws frames, about 25 a second, for a time. */
	public void play(long millis) {
		// Timing is by the wall clock with a real 40 ms sleep after each frame. At least one frame
		// is drawn even for zero millis, and a slow run draws fewer frames.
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
		// On success one more frame is drawn, so callers read state a frame after the condition
		// held. On timeout it returns without that frame.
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

	/** Taps a world position */
	public void tapWorld(float x, float y) {
		tap(screenX(x), screenY(y));
	}

	/** Taps item k of the menu row along the bottom of the screen */
	public void menuItem(int k) {
		// Slots are 55 wide along the bottom: k = 0 is centred at x 27.5 and k = 1 at 82.5, all
		// 27.5 above the bottom edge.
		tap(27.5f + 55 * k, GameActivity.screenHeight - 27.5f);
		frame();
	}

	/** Waits until a shown message may be dismissed, then taps it away */
	public void dismiss() {
		// A message ignores taps in its first second, so 1100 ms of play come before the tap at
		// the screen centre.
		play(1100);
		tap(GameActivity.screenWidth / 2, GameActivity.screenHeight / 2);
		frame();
	}

	/** The message bar's text */
	public String message() {
		return GameActivity.scoreBoard.statusLabel.getText().toString();
	}

	/** HUD labels: life, level, ammo and coins */
	public String life() {
		return GameActivity.scoreBoard.lifeLabel.getText().toString();
	}

	public String level() {
		return GameActivity.scoreBoard.levelLabel.getText().toString();
	}

	public String ammo() {
		return GameActivity.scoreBoard.ammoLabel.getText().toString();
	}

	public String coins() {
		return GameActivity.scoreBoard.coinsLabel.getText().toString();
	}

	public boolean titleShown() {
		return GameActivity.scoreBoard.titleImage.getVisibility() == android.view.View.VISIBLE;
	}

	/** Screen point of a world position */
	public float screenX(float worldX) {
		// Only the camera offset is removed, with no scaling, so one world unit is one screen
		// pixel.
		return worldX - scene().getCamera().left;
	}

	public float screenY(float worldY) {
		return worldY - scene().getCamera().top;
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with meta state 0, and the event goes through the
		// activity's normal touch dispatch.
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

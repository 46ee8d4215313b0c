/*
 * Runs game startup off the UI thread. It waits for the license check, restarts the check while
 * the result is "not licensed", and then either shows a license error in the status view or
 * instantiates the game objects and times the load. It shares licenseStatus, scoreBoardReady,
 * landscape and the scoreBoard handler with GameActivity through static fields. After analytics
 * are dispatched, demo builds without the noAd flag wait for the no-ad button, send handler
 * messages 995 and 996, then refresh the ad every minute for the rest of the thread's life.
 */
package org.brivinex.edz.gameobjects.items;

import android.util.Log;

import org.brivinex.game.GameObjectPool;
import org.brivinex.edz_free.R;

public final class GameObjectLoadingThread extends Thread {
	
	private GameActivity game;
	
	public GameObjectLoadingThread(GameActivity game) {
		this.game = game;
	}
	
	/**
	 * Polls once per second with no upper limit until scoreBoardReady is true, then posts the
	 * message. An interrupt is only logged and the wait goes on. landscape is set before the wait
	 * starts.
	 */
	private static void showLicenseError(final String message) {
		GameActivity.landscape = true;

		// make sure views are ready
		while (GameActivity.scoreBoardReady == false) {
			try {
				Log.i("edz", "still waiting for GameScene to finish initialize, "
						+ "mainly so the UIHandler gets it's message view setup...");
				Thread.sleep(1000);
			} catch (final InterruptedException e) {
				Log.e("edz", "while(!uiHandlerViewsReady)", e);
			}
		}

		// send message
		Log.i("edz", "displaying license error message to user: " + message);
		GameActivity.scoreBoard.setStatus(message);

	}

	@Override
	public final void run() {
		Log.i("edz", "GameObjectLoadingThread started");
		
		//wait for the license check to be done, no longer than 10 tries
		for(int i = 0; GameActivity.licenseStatus == 0 && i < 10 ; i++) {
			Log.i("edz", "licenseStatus==0 still checking license server...");
			try {
				// Ten tries of five seconds each let the first answer take up to about 50 seconds
				// before giving up.
				Thread.sleep(5000);
			} catch (final InterruptedException e) {
				Log.e("edz", "still checking license server error...", e);
			}
		}
		
		// While the status is 2, up to three more checks are started, each after a five-second
		// pause. initLicenseCheck sits inside the try, so an interrupted sleep skips that round's
		// check.
		for(int i = 0; GameActivity.licenseStatus == 2 && i < 3 ; i++) {
			Log.i("edz", "licenseStatus==2 will check license server again ...");
			try {
				Thread.sleep(5000);
				game.initLicenseCheck();
			} catch (final InterruptedException e) {
				Log.e("edz", "still checking license server error...", e);
			}
		}
		
		//if licenseStatus still 0 after waiting then no answer from server
		if(GameActivity.licenseStatus == 0) {
			Log.i("edz", "the license server didn't respond");
			game.analyticsTracker.trackPageView("/licNoResponse");
			showLicenseError(GameActivity.subtitle);
		} else if(GameActivity.licenseStatus == 2) { //if licenseStatus is 2 the guy isn't licensed
			Log.i("edz", "the guy isn't licensed");
			game.analyticsTracker.trackPageView("/notLic");
			showLicenseError(GameActivity.title);
		} else {
			//otherwise he is licensed, go ahead and load it
			//and give game controls
			Log.i("edz", "the guy IS licensed, load game objects and let him play");
			final long loadStart = System.currentTimeMillis();
			GameObjectPool.instantiateGameObjects(this.game.gameState);
			final long loadCompleted = System.currentTimeMillis() - loadStart;
			Log.i("edz", "Game Object Load Completed: " + loadCompleted + "ms");
			// The elapsed milliseconds are cast to int to serve as the event value.
			game.analyticsTracker.trackEvent("loadGameObj", "timing", "timing", (int) loadCompleted);
			GameActivity.landscape = true;
		}
		
		// Runs on every path, the error paths and the successful load alike, before the ad logic.
		game.analyticsTracker.dispatch();
		
		if (GameActivity.isDemo == false) {
			Log.i("edz", "GameObjectLoadingThread finished");
		} else {
			Log.i("edz", "GameObjectLoadingThread finished, "
					+ "now showing ads");

			if (GameActivity.scoreBoard.getPreferences(0).getBoolean("noAd",
					false) == false) {
				// Polls once per second, with no timeout, until the no-ad button view exists, so
				// the messages that follow find it.
				while (game.findViewById(R.id.noAdButton)
						== null) {
					try {
						Thread.sleep(1000);
					} catch(InterruptedException e) {
						e.printStackTrace();
					}
				}
				GameActivity.scoreBoard.sendEmptyMessage(995);
				GameActivity.scoreBoard.sendEmptyMessage(996);
				// refresh the ad every 60 seconds
				do {
					GameActivity.refreshAd();
					try {
						Thread.sleep(60000);
					} catch(InterruptedException e) {
						e.printStackTrace();
					}
				} while (true);
			}
		}
	}
}

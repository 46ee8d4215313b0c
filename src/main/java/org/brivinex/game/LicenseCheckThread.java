/*
 * Background thread that waits on MainActivity.licenseStatus and then acts on it. It shows
 * subtitle for 0 and title for 2; any other value loads the game objects and sets landscape. The
 * message path blocks in showLicenseMessage until the scoreboard is ready, and with isDemo set the
 * thread ends in the endless loop below.
 */
package org.brivinex.game;

import android.util.Log;

public final class LicenseCheckThread extends Thread {
	/**
	 * Supplies initLicenseCheck for the retries and the gameState passed to GameObjectPool.
	 */
	private MainActivity activity;

	public LicenseCheckThread(final MainActivity activity2) {
		activity = activity2;
	}

	/**
	 * landscape is set first. This thread then polls every second until scoreBoardReady is set, and
	 * never returns if that flag stays false.
	 */
	private static void showLicenseMessage(final String message) {
		MainActivity.landscape = true;

		while (!MainActivity.scoreBoardReady) {
			try {
				Log.i("edz",
						"still waiting for GameScene to finish initialize, mainly so the UIHandler gets it's message view setup...");
				Thread.sleep(1000L);
			} catch (final InterruptedException e2) {
				Log.e("edz", "while(!uiHandlerViewsReady)", e2);
			}
		}

		Log.i("edz", "displaying license error message to user: " + message);
		MainActivity.scoreBoard.setStatus(message);
	}

	@Override
	public final void run() {
		Log.i("edz", "GameObjectLoadingThread started");
		// Up to ten 5 s waits, so at most 50 s; the loop ends early once the status leaves 0.
		for (int i = 0; MainActivity.licenseStatus == 0 && i < 10; ++i) {
			Log.i("edz",
					"licenseStatus==0 still checking license server...");
			try {
				Thread.sleep(5000L);
			} catch (final InterruptedException e2) {
				Log.e("edz", "still checking license server error...", e2);
			}
		}

		// Each pass waits 5 s then calls initLicenseCheck, three passes at most; an interrupted
		// sleep skips that call but still uses up the pass.
		for (int i = 0; MainActivity.licenseStatus == 2 && i < 3; ++i) {
			Log.i("edz",
					"licenseStatus==2 will check license server again ...");
			try {
				Thread.sleep(5000L);
				activity.initLicenseCheck();
			} catch (final InterruptedException e3) {
				Log.e("edz", "still checking license server error...", e3);
			}
		}

		// The status left after both loops decides the branch; any value other than 0 or 2 counts
		// as licensed.
		if (MainActivity.licenseStatus == 0) {
			Log.i("edz", "the license server didn't respond");
			showLicenseMessage(MainActivity.subtitle);
		} else if (MainActivity.licenseStatus == 2) {
			Log.i("edz", "the guy isn't licensed");
			showLicenseMessage(MainActivity.title);
		} else {
			Log.i("edz",
					"the guy IS licensed, load game objects and let him play");
			GameObjectPool.instantiateGameObjects(activity.gameState);
			Log.i("edz", "Game Object Load Completed");
			MainActivity.landscape = true;
		}

		// Only the free build reaches the ad loop, which never ends. It sends 995, waits 5 s, sends
		// 996, then waits 45 s. Interrupts are logged and the loop continues.
		if (!MainActivity.isDemo) {
			Log.i("edz", "GameObjectLoadingThread finished");
			return;
		}

		Log.i("edz", "GameObjectLoadingThread finished, now showing ads");
		// A 45 s pause comes before the loop's first message.
		try {
			Thread.sleep(45000L);
		} catch (InterruptedException e1) {
			Log.e("edz", "ad thread", e1);
		}
		while (true) {
			try {
				MainActivity.scoreBoard.sendEmptyMessage(995);
				Thread.sleep(5000L);
				MainActivity.scoreBoard.sendEmptyMessage(996);
				Thread.sleep(45000L);
			} catch (InterruptedException e) {
				Log.e("edz", "ad thread", e);
			}
		}
	}
}

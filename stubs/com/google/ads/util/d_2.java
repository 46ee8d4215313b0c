package com.google.ads.util;

import android.util.Log;

/**
 * Stand-in for the old AdMob SDK's log helper. Writes to android.util.Log.
 */
public final class d_2 {

	private static final String TAG = "Ads";

	private d_2() {
	}

	/** Logs at debug level. */
	public static void a(String message) {
		Log.d(TAG, message);
	}

	/** Logs at verbose level. */
	public static void c(String message) {
		Log.v(TAG, message);
	}
}

package com.telrora.rokon;

import android.util.Log;

/**
 * Log
 */
public final class ag {

	/** Logs an error */
	public static void b(String message) {
		Log.e("Rokon", message);
	}

	/** Logs where the last error came from */
	public static void a() {
		Log.e("Rokon", Log.getStackTraceString(new Throwable()));
	}
}

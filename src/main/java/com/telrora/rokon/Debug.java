/*
 * Writes errors, or the current call stack, to the Android log under the tag "Rokon".
 */
package com.telrora.rokon;

import android.util.Log;

/**
 * Log
 */
public final class Debug {

	/** Logs an error */
	public static void error(String message) {
		Log.e("Rokon", message);
	}

	/** Logs the current call stack */
	public static void stackTrace() {
		// The Throwable is never thrown; it only captures the stack at this call.
		Log.e("Rokon", Log.getStackTraceString(new Throwable()));
	}
}

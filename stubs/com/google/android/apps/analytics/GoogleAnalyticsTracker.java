package com.google.android.apps.analytics;

/**
 * Stand-in for the Google Analytics SDK for Android (v1) tracker. It sends nothing: every call is
 * accepted and dropped. The one-letter methods are the same calls under the SDK's obfuscated names.
 */
public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	protected GoogleAnalyticsTracker() {
	}

	/** The shared tracker. */
	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/** Same as {@link #getInstance()}. */
	public static GoogleAnalyticsTracker a() {
		return getInstance();
	}

	/** Records an event; it is dropped. */
	public void trackEvent(String category, String action, String label, int value) {
	}

	/** Same as {@link #trackEvent(String, String, String, int)}. */
	public void a(String category, String action, String label, int value) {
		trackEvent(category, action, label, value);
	}

	/** Records a page view; it is dropped. */
	public void trackPageView(String page) {
	}

	/** Same as {@link #trackPageView(String)}. */
	public void a(String page) {
		trackPageView(page);
	}

	/** Sends recorded hits; there are none and nothing is sent. */
	public void dispatch() {
	}

	/** Same as {@link #dispatch()}. */
	public void b() {
		dispatch();
	}
}

package com.google.android.apps.analytics;

/**
 * Stand-in for the Google Analytics SDK for Android (v1) tracker. It sends nothing: every call is
 * accepted and dropped.
 */
public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	protected GoogleAnalyticsTracker() {
	}

	/** The shared tracker. */
	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/** Records an event; it is dropped. */
	public void trackEvent(String category, String action, String label, int value) {
	}

	/** Records a page view; it is dropped. */
	public void trackPageView(String page) {
	}

	/** Sends recorded hits; there are none and nothing is sent. */
	public void dispatch() {
	}
}

package com.google.android.apps.analytics;

/**
 * Stand-in for the Google Analytics SDK for Android (v1): its tracker under the obfuscated name.
 * Same no-op tracker; i_2.a() is the inherited static.
 */
public class i_2 extends GoogleAnalyticsTracker {
}

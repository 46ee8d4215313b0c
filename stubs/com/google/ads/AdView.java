package com.google.ads;

import android.app.Activity;
import android.view.View;

import com.google.ads.util.d_2;

/**
 * Stand-in for the old AdMob SDK's banner view. It fills no ad: loading only logs that there is no
 * fill, and the view shows nothing. No network.
 */
public class AdView extends View {

	public AdView(Activity activity) {
		super(activity);
	}

	/** Requests an ad; none is filled. */
	public void loadAd(AdRequest request) {
		// No listener's onFailedToReceiveAd is called; the failure reaches only the log.
		d_2.a("No ad loaded: " + AdRequest.ErrorCode.NO_FILL);
	}
}

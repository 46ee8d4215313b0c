/*
 * Handles Tapjoy's featured-app reply. On success it starts the Tapjoy offers for the activity,
 * fetches the TapjoyConnect instance and calls TapjoyConnect.c(). On failure it logs the feature
 * name and closes the activity.
 */
package org.brivinex.edz.gameobjects.items;

import android.util.Log;

final class TapjoyFeatureCallback implements com.tapjoy.TapjoyFeaturedAppNotifier {

	private GameActivity game;
	
	TapjoyFeatureCallback(GameActivity game) {
		this.game = game;
	}
	
	@Override
	public final void getFeaturedAppResponse() {
		GameActivity.startTapjoyOffers(this.game);
		com.tapjoy.TapjoyConnect.getTapjoyConnectInstance();
		com.tapjoy.TapjoyConnect.c();
	}

	@Override
	public final void getFeaturedAppResponseFailed(String feature) {
		Log.d("edz", "noFeature:" + feature);
		this.game.finish();
	}

}

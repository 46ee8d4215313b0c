package org.brivinex.edz.gameobjects.items;

import android.util.Log;

final class TapjoyFeatureCallback implements com.tapjoy.e_2 {

	private GameActivity game;
	
	TapjoyFeatureCallback(GameActivity game) {
		this.game = game;
	}
	
	@Override
	public final void a() {
		GameActivity.startTapjoyOffers(this.game);
		com.tapjoy.i_2.a();
		com.tapjoy.i_2.c();
	}

	@Override
	public final void a(String feature) {
		Log.d("edz", "noFeature:" + feature);
		// When the feature is not available, the activity is closed.
		this.game.finish();
	}

}

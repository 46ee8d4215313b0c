package org.brivinex.edz.gameobjects.items;

import android.util.Log;

final class TapjoyFeatureCallback implements com.tapjoy.e_2 {

	private GameActivity weapon;
	
	TapjoyFeatureCallback(GameActivity weapon) {
		this.weapon = weapon;
	}
	
	@Override
	public final void a() {
		GameActivity.startTapjoyOffers(this.weapon);
		com.tapjoy.i_2.a();
		com.tapjoy.i_2.c();
	}

	@Override
	public final void a(String feature) {
		Log.d("edz", "noFeature:" + feature);
		// When the feature is not available, the activity is closed.
		this.weapon.finish();
	}

}

package org.brivinex.edz.gameobjects.items;

import android.view.View;

final class HideViewsThread extends Thread {

	private GameActivity weapon;

	HideViewsThread(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void run() {
		// Does nothing when no ad view was created.
		if (this.weapon.adView != null) {
			this.weapon.adView.setVisibility(View.GONE);
			GameActivity.hideAdBanner(this.weapon);
			this.weapon.noAdButton.setVisibility(View.GONE);
			GameActivity.hideAdButton(this.weapon);
		}
	}
}

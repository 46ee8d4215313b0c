/*
 * Hides the ad banner and the no-ad button and disables both through GameActivity, but does
 * nothing when the activity has no adView.
 */
package org.brivinex.edz.gameobjects.items;

import android.view.View;

final class HideViewsThread extends Thread {

	private GameActivity game;

	HideViewsThread(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void run() {
		if (this.game.adView != null) {
			this.game.adView.setVisibility(View.GONE);
			GameActivity.disableAdBanner(this.game);
			this.game.noAdButton.setVisibility(View.GONE);
			GameActivity.disableAdButton(this.game);
		}
	}
}

/*
 * When the animation ends, it disables the activity's ad view, makes it invisible and makes it
 * unclickable.
 */
package org.brivinex.game;

import android.view.View;
import android.view.animation.Animation;

final class HideViewAnimationListener implements Animation.AnimationListener {
	private MainActivity activity;

	HideViewAnimationListener(MainActivity iActivity) {
		activity = iActivity;
	}

	public final void onAnimationEnd(Animation animation) {
		activity.adView.setEnabled(false);
		// INVISIBLE hides the view but keeps its layout space.
		activity.adView.setVisibility(View.INVISIBLE);
		activity.adView.setClickable(false);		
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}

}

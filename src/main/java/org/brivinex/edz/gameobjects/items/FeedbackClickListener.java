/*
 * Dialog button listener that starts a new BackgroundLoadTask on every click, passing it this
 * listener and the activity.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class FeedbackClickListener implements DialogInterface.OnClickListener {

	final GameActivity game;

	FeedbackClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        new BackgroundLoadTask(this, this.game).execute();
	}
}

/*
 * Dialog button listener that posts the share link given at construction to Facebook through the
 * activity, without changing any share settings.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class FacebookPostClickListener implements DialogInterface.OnClickListener {

	private GameActivity game;
	private final String shareLink;

	FacebookPostClickListener(GameActivity game, String shareLink) {
		this.game = game;
		this.shareLink = shareLink;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.game.postToFacebook(this.shareLink);
	}
}

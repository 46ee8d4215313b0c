/*
 * Dialog button that stores 1 under fbShareSettings in private preferences and then posts the
 * share link. FacebookNeverClickListener stores 2 under the same key instead.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.Context;
import android.content.DialogInterface;

final class FacebookShareClickListener implements DialogInterface.OnClickListener {

	private GameActivity game;
	private final String shareLink;

	FacebookShareClickListener(GameActivity game,
			String shareLink) {
		this.game = game;
		this.shareLink = shareLink;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// commit() writes the setting synchronously, before the post starts.
		this.game.getPreferences(Context.MODE_PRIVATE).edit()
				.putInt("fbShareSettings", 1).commit();
		this.game.postToFacebook(this.shareLink);
	}
}

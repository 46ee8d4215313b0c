/*
 * Keeps a share link to post after the Facebook login dialog finishes. Each log entry uses the
 * "edz" tag: cancellation is logged at info level, and both error kinds at error level with the
 * error attached.
 */
package org.brivinex.edz.gameobjects.items;

import android.os.Bundle;
import android.util.Log;

final class FacebookSessionCallback implements a.DialogListener {
	private GameActivity game;
	private final String shareLink;

	FacebookSessionCallback(GameActivity game, String shareLink) {
		this.game = game;
		this.shareLink = shareLink;
	}

	@Override
	public final void onCancel() {
		Log.i("edz", "fb cancel");
	}

	@Override
	public final void onFacebookError(a.FacebookError error) {
		Log.e("edz", "fb", error);
	}

	@Override
	public final void onError(a.DialogError error) {
		Log.e("edz", "fb", error);
	}

	@Override
	public final void onComplete(Bundle values) {
		// Posts only if the session's isSessionValid() returns true; cancel and errors are only logged.
		if (GameActivity.facebookSession.isSessionValid())
			this.game.postToFacebook(this.shareLink);
	}
}

package org.brivinex.edz.gameobjects.items;

import android.os.Bundle;
import android.util.Log;

final class FacebookSessionCallback implements a.g_2 {
	private GameActivity game;
	private final String shareLink;

	FacebookSessionCallback(GameActivity game, String shareLink) {
		this.game = game;
		this.shareLink = shareLink;
	}

	@Override
	public final void a() {
		Log.i("edz", "fb cancel");
	}

	@Override
	public final void a(a.d_2 error) {
		Log.e("edz", "fb", error);
	}

	@Override
	public final void a(a.b_2 error) {
		Log.e("edz", "fb", error);
	}

	@Override
	public final void a(Bundle values) {
		// Posts only if the session's a() returns true; cancel and errors are only logged.
		if (GameActivity.facebookSession.a())
			this.game.postToFacebook(this.shareLink);
	}
}

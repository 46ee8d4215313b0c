package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class FacebookPostClickListener implements DialogInterface.OnClickListener {

	private GameActivity weapon;
	private final String shareLink;

	FacebookPostClickListener(GameActivity weapon, String shareLink) {
		this.weapon = weapon;
		this.shareLink = shareLink;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Posts without touching fbShareSettings, so the saved choice stays as it was.
		this.weapon.postToFacebook(this.shareLink);
	}
}

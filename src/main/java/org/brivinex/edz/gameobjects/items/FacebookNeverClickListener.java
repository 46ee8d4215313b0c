/*
 * Dialog button that records the "never" choice by saving 2 under fbShareSettings in the
 * activity's private preferences, without posting anything.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.Context;
import android.content.DialogInterface;

final class FacebookNeverClickListener implements DialogInterface.OnClickListener {
	private GameActivity game;

	FacebookNeverClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		this.game.getPreferences(Context.MODE_PRIVATE).edit()
				.putInt("fbShareSettings", 2).commit();
	}
}

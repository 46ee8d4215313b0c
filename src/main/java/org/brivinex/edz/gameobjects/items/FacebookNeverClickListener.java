package org.brivinex.edz.gameobjects.items;

import android.content.Context;
import android.content.DialogInterface;

final class FacebookNeverClickListener implements DialogInterface.OnClickListener {
	private GameActivity weapon;

	FacebookNeverClickListener(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Stores 2 in fbShareSettings and posts nothing.
		this.weapon.getPreferences(Context.MODE_PRIVATE).edit()
				.putInt("fbShareSettings", 2).commit();
	}
}

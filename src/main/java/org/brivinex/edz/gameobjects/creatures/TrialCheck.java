/*
 * Lets the license status check pass when the private preferences hold an 'eververified' flag from
 * an earlier success. Otherwise the inherited check decides, and because of the short-circuit it
 * is not run when the flag is true.
 */
package org.brivinex.edz.gameobjects.creatures;

import android.content.Context;

import org.brivinex.edz.gameobjects.items.LicenseResponseStatus;
import org.brivinex.edz.gameobjects.items.GameActivity;

final class TrialCheck extends LicenseResponseStatus {

	private HeroObject hero;

	TrialCheck(HeroObject heroObject) {
		super();
		hero = heroObject;
	}
	
	@Override
	public final boolean a() {
		return GameActivity.scoreBoard.getPreferences(Context.MODE_PRIVATE).getBoolean("eververified", false) || super.a();
	}
}

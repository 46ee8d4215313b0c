/*
 * Turns license callbacks into the shared HeroObject.licenseResult code that HeroVerifyThread
 * polls. Success sets 50 and stores the 'eververified' flag that TrialCheck reads, and an error or
 * failure sets 79.
 */
package org.brivinex.edz.gameobjects.creatures;

import licensing.LicenseCallback;
import licensing.LicenseError;

import org.brivinex.edz.gameobjects.items.GameActivity;

final class VerificationCallback implements LicenseCallback {
	private HeroObject hero;

	VerificationCallback(HeroObject hero) {
		super();
		this.hero = hero;
	}

	@Override
	public final void onVerified() {
		// The flag is committed before the code changes to 50.
		GameActivity.scoreBoard.getPreferences(2).edit().putBoolean("eververified", true).commit();
		HeroObject.licenseResult = 50;
	}

	@Override
	public final void onError(LicenseError error) {
		HeroObject.licenseResult = 79;
	}

	@Override
	public final void onFailure() {
		HeroObject.licenseResult = 79;
	}
}

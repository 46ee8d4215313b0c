/*
 * Receives license check results and records them for MainActivity: status 1 when licensed, 2 when
 * not, and a score board status on error; each callback does nothing once the activity is
 * finishing.
 */
package org.brivinex.game;

import licensing.LicenseErrorCode;
import licensing.LicenseListener;

final class LicenseCallback implements LicenseListener {

	private MainActivity activity;

	LicenseCallback(MainActivity a) {
		activity = a;
	}

	@Override
	public void onLicensed() {

		if (!activity.isFinishing()) {
			MainActivity.licenseStatus = 1;
		}
	}

	@Override
	public void onLicenseError(LicenseErrorCode errorCode) {

		if (!activity.isFinishing()) {

			String error = String.format("Something went wrong with Google's license server...", errorCode);
			MainActivity.scoreBoard.setStatus(error);
		}
	}

	@Override
	public void onNotLicensed() {
		if (!activity.isFinishing()) {
			MainActivity.licenseStatus = 2;
		}
	}

}

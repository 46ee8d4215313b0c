/*
 * Receives license check results. a() sets licenseStatus to 1 and b() sets it to 2;
 * GameObjectLoadingThread polls this value. The error callback shows a message in the status view
 * instead. Each callback is ignored once the activity is finishing.
 */
package org.brivinex.edz.gameobjects.items;

final class LicenseCheckCallback implements c.i_2 {

	private GameActivity weapon;

	LicenseCheckCallback(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void a() {
		if (!this.weapon.isFinishing())
			GameActivity.licenseStatus = 1;
	}

	@Override
	public final void a(c.w errorCode) {
		if (!this.weapon.isFinishing()) {
			final String errorMessage = String.format(
							"Something went wrong with Google's license server...",
							errorCode);
			GameActivity.scoreBoard.setStatus(errorMessage);
		}
	}

	@Override
	public final void b() {
		if (!this.weapon.isFinishing())
			GameActivity.licenseStatus = 2;
	}
}

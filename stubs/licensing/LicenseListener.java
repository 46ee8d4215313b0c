package licensing;

/**
 * Stand-in for the Android licensing library (LVL): its licence check callback (c.i_2) under
 * readable names. The default methods map c.i_2 onto them, so an implementation can be handed to
 * LicenseChecker.checkLicense.
 */
public interface LicenseListener extends c.i_2 {

	void onLicensed();

	void onLicenseError(LicenseErrorCode errorCode);

	void onNotLicensed();

	@Override
	default void a() {
		onLicensed();
	}

	@Override
	default void b() {
		onNotLicensed();
	}

	@Override
	default void a(c.w errorCode) {
		onLicenseError(errorCode);
	}
}

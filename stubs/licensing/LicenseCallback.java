package licensing;

/**
 * Stand-in for the Android licensing library (LVL): its licence check callback (c.i_2) under
 * readable names. The default methods map c.i_2 onto them, so an implementation can be handed to
 * LicenseChecker.checkLicense.
 */
public interface LicenseCallback extends c.i_2 {

	void onVerified();

	void onError(LicenseError error);

	void onFailure();

	@Override
	default void a() {
		onVerified();
	}

	@Override
	default void b() {
		onFailure();
	}

	@Override
	default void a(c.w errorCode) {
		onError(errorCode);
	}
}

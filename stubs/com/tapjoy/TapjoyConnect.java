package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK's connect singleton. There is no offer service and no network: no
 * offers or featured apps are shown, and points are earned only when a test calls
 * {@link #awardPoints(int)}.
 */
public final class TapjoyConnect {

	private static final TapjoyConnect INSTANCE = new TapjoyConnect();

	/** Points awarded by a test and not yet reported. */
	private static int awardedPoints;
	private static TapjoyEarnedPointsNotifier notifier;

	private TapjoyConnect() {
	}

	/** The connect singleton. */
	public static TapjoyConnect getTapjoyConnectInstance() {
		return INSTANCE;
	}

	/** Shows the featured app; there never is one, so this opens nothing. */
	public static void c() {
	}

	/** Sets the notifier told about earned points. */
	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier earnedPointsNotifier) {
		synchronized (TapjoyConnect.class) {
			notifier = earnedPointsNotifier;
		}
	}

	/**
	 * Queries the points: points awarded by a test are first reported once to the notifier, then
	 * the listener's getUpdatePoints() answers. Without a notifier the points stay pending.
	 */
	public void getTapPoints(TapjoyNotifier listener) {
		int earned = 0;
		TapjoyEarnedPointsNotifier target;
		synchronized (TapjoyConnect.class) {
			target = notifier;
			if (target != null) {
				earned = awardedPoints;
				awardedPoints = 0;
			}
		}
		if (earned > 0)
			target.earnedTapPoints(earned);
		// Answered at once on the caller's thread with no currency name or total, whereas the SDK
		// calls getUpdatePoints(String, int) after its server replies.
		listener.getUpdatePoints();
	}

	/** Asks for a featured app; there never is one. */
	public void getFeaturedApp(TapjoyFeaturedAppNotifier listener) {
		// Fails synchronously, whereas the SDK answers only after a server request.
		listener.getFeaturedAppResponseFailed("No featured app available.");
	}

	/** Shows the offer wall; opens nothing. */
	public void showOffers() {
	}

	/** Awards points, reported at the next points query. For tests only. */
	public static void awardPoints(int amount) {
		if (amount <= 0)
			throw new IllegalArgumentException("amount must be positive: " + amount);
		synchronized (TapjoyConnect.class) {
			awardedPoints += amount;
		}
	}
}

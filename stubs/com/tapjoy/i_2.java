package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK's connect singleton. There is no offer service and no network: no
 * offers or featured apps are shown, and points are earned only when a test calls
 * {@link #awardPoints(int)}.
 */
public final class i_2 {

	private static final i_2 INSTANCE = new i_2();

	/** Points awarded by a test and not yet reported. */
	private static int awardedPoints;
	private static k_2 notifier;

	private i_2() {
	}

	/** The connect singleton. */
	public static i_2 a() {
		return INSTANCE;
	}

	/** Shows the featured app; there never is one, so this opens nothing. */
	public static void c() {
	}

	/** Sets the notifier told about earned points. */
	public void setEarnedPointsNotifier(k_2 earnedPointsNotifier) {
		synchronized (i_2.class) {
			notifier = earnedPointsNotifier;
		}
	}

	/**
	 * Queries the points: points awarded by a test are first reported once to the notifier, then
	 * the listener's a() answers. Without a notifier the points stay pending.
	 */
	public void getPoints(l_2 listener) {
		int earned = 0;
		k_2 target;
		synchronized (i_2.class) {
			target = notifier;
			if (target != null) {
				earned = awardedPoints;
				awardedPoints = 0;
			}
		}
		if (earned > 0)
			target.a(earned);
		listener.a();
	}

	/** Asks for a featured app; there never is one. */
	public void getFeaturedApp(e_2 listener) {
		listener.a("No featured app available.");
	}

	/** Shows the offer wall; opens nothing. */
	public void showOffers() {
	}

	/** Awards points, reported at the next points query. For tests only. */
	public static void awardPoints(int amount) {
		if (amount <= 0)
			throw new IllegalArgumentException("amount must be positive: " + amount);
		synchronized (i_2.class) {
			awardedPoints += amount;
		}
	}
}

package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK: the earned-points notifier. Implemented by the game.
 */
public interface TapjoyEarnedPointsNotifier {

	/** Points were earned. */
	void earnedTapPoints(int amount);
}

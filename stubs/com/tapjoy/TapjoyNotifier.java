package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK: the answer to a points query. Implemented by the game.
 */
public interface TapjoyNotifier {

	/** The points query was answered (any earned points went to the notifier first). */
	void getUpdatePoints();

	/** The points query failed. */
	void getUpdatePointsFailed();
}

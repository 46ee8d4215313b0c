package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK: the answer to a points query. Implemented by the game.
 */
public interface l_2 {

	/** The points query was answered (any earned points went to the notifier first). */
	void a();

	/** The points query failed. */
	void b();
}

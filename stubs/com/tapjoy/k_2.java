package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK: the earned-points notifier. Implemented by the game.
 */
public interface k_2 {

	/** Points were earned. */
	void a(int amount);
}

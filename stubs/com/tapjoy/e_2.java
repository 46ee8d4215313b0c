package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK: the answer to a featured-app request. Implemented by the game.
 */
public interface e_2 {

	/** A featured app is available. */
	void a();

	/** There is no featured app; the text says why. */
	void a(String reason);
}

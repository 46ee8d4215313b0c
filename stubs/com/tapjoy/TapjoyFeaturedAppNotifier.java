package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK: the answer to a featured-app request. Implemented by the game.
 */
public interface TapjoyFeaturedAppNotifier {

	/** A featured app is available. */
	void getFeaturedAppResponse();

	/** There is no featured app; the text says why. */
	void getFeaturedAppResponseFailed(String reason);
}

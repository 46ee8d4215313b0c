package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's ad request. Holds nothing; no ad is ever filled.
 */
public class AdRequest {

	/** Why a request got no ad. */
	public enum ErrorCode {
		/**
		 * Only NO_FILL exists here; the SDK also has invalid-request, network and internal errors.
		 */
		NO_FILL
	}

	public AdRequest() {
	}
}

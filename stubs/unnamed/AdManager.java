package unnamed;

import com.google.ads.AdRequest.ErrorCode;

/**
 * Stand-in for an internal of the old AdMob SDK: the controller of one ad. Only the calls the
 * unnamed package makes are declared; nothing implements it, so no ad is ever loaded.
 */
public interface AdManager {

	/** The web view showing the ad. */
	AdWebView getAdWebView();

	/** The ad failed to load. */
	void onAdLoadFailed(ErrorCode errorCode);

	/** Loads the next ad. */
	void refresh();

	/** The listener told about the ad, or null. */
	AdListener getAdListener();
}

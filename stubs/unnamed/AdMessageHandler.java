package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

/**
 * Stand-in for an internal of the old AdMob SDK: handles a message from the ad's web view.
 * Declaration only.
 */
public interface AdMessageHandler {

	void handleMessage(AdManager adManager, HashMap data, WebView webView);
}

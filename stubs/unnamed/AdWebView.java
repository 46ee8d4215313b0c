package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for an internal of the old AdMob SDK: the web view an ad is shown in. A plain WebView
 * that nothing loads an ad into.
 */
public class AdWebView extends WebView {

	public AdWebView(Context context) {
		super(context);
	}
}

package unnamed;

import android.webkit.WebView;

import com.google.ads.AdRequest.ErrorCode;

/**
 * Handles a failed ad load.
 */
final class AdLoadFailureTask implements Runnable {

  // the ad for which the load failure was generated
  private final AdManager ad;

  // the webview used to load the ad
  private final WebView webView;

  // cleans up after the failed load
  private final AdCleanup cleanup;

  // the specific error code
  private final ErrorCode errorCode;

  // whether the ad's visible webview should be hidden
  private final boolean hideWebView;

  // the listener passed in; stored but not used here
  private AdListener listener;

  public AdLoadFailureTask(AdListener listener,
      AdManager ad, WebView webView, AdCleanup cleanup,
      ErrorCode errorCode, boolean hideWebView) {
    this.listener = listener;
    this.ad = ad;
    this.webView = webView;
    this.cleanup = cleanup;
    this.errorCode = errorCode;
    this.hideWebView = hideWebView;
  }

  /**
   * Order: tear down the loading webview, clean up, optionally hide the displayed webview, then
   * tell the ad last.
   */
  @Override
  public final void run() {
    // The loading webview is destroyed and must not be used after this.
    webView.stopLoading();
    webView.destroy();

    // clean up after the failed load
    cleanup.cleanUp();

    // This is the ad's displayed webview, separate from the destroyed loading one.
    if (hideWebView) {
      AdWebView visibleWebView = ad.getAdWebView();
      visibleWebView.stopLoading();
      visibleWebView.setVisibility(AdWebView.GONE);
    }

    // notify the ad that it has failed to load
    ad.onAdLoadFailed(errorCode);
  }
}

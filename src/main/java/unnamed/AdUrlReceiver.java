package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

/**
 * An {@link AdMessageHandler} that receives the ad URL. It logs the URL and
 * passes it on to the ad's {@link AdListener}, if there is one.
 */
public final class AdUrlReceiver implements AdMessageHandler {
  @Override
  public final void handleMessage(AdManager adManager, HashMap data,
      WebView webView) {
    // The message carries the ad URL under "url" and a notification value
    // under "afma_notify_dt".
    String urlString = (String) data.get("url");
    // A missing key yields null, and a non-String value throws ClassCastException at the cast.
    String afmaNotifyDt = (String) data.get("afma_notify_dt");
    com.google.ads.util.d_2.c("Received ad url: <" + "\"url\": \"" + urlString + "\", " + "\"afmaNotifyDt\": \"" + afmaNotifyDt + "\">");

    AdListener listener = adManager.getAdListener();
    // The listener is optional; without one the URL is only logged.
    if (listener != null) {
      listener.onAdUrlReceived(urlString);
    }
  }
}

package unnamed;

import java.lang.ref.WeakReference;

/**
 * The {@link java.lang.Runnable} run by the refresh timer. It asks the ad to
 * refresh if the ad is still around.
 */
public final class AdRefreshTask implements Runnable {

  /**
   * Held weakly so a pending refresh does not keep the ad alive.
   */
  private WeakReference adRef;

  public AdRefreshTask(AdManager ad) {
    this.adRef = new WeakReference(ad);
  }

  @Override
  public final void run() {
    AdManager ad = (AdManager) adRef.get();
    // The ad was collected, so this run refreshes nothing.
    if (ad == null) {
      com.google.ads.util.d_2.a("The ad must be gone, so cancelling the refresh timer.");
    } else {
      ad.refresh();
    }
  }

}

/*
 * Holds a loaded app-wall network ad and forwards shown and show-failure events to an optional
 * listener, ignoring them while no listener is set.
 */
package ads.mediation;

import app.db.tasks.AdError2;
import listener.AppWallListener;
import networkad.AppWallNetworkAd;

public final class AppWallAdResult {

    public final AppWallNetworkAd ad;
    public AppWallListener listener;

    public AppWallAdResult(AppWallNetworkAd ad) {
        this.ad = ad;
    }

    public void notifyAdShown() {
        if (listener != null) listener.onAdShowed();
    }

    public void notifyAdFailed(AdError2 adError) {
        if (listener != null) listener.onAdFailedToShow(adError);
    }
}

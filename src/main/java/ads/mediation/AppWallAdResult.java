package ads.mediation;

import listener.AppWallListener;
import networkad.AppWallNetworkAd;

/**
 * Holds a loaded app wall ad. Its listener is set by the caller and may stay null.
 */
public final class AppWallAdResult {

    public final AppWallNetworkAd ad;
    public AppWallListener listener;

    public AppWallAdResult(AppWallNetworkAd ad) {
        this.ad = ad;
    }
}

package appwall.ad;

import ads.handlers.AppWallEventHandler;
import appwall.request.AppWallRequest;
import networkad.AppWallNetworkAd;

/**
 * A loaded in-house app wall: the request it shows and, through the handler's ad, the
 * AppWallAdResult its screen reports impression, clicks and dismissal to.
 */
public final class AppWallAdData extends AppWallEventHandler implements AppWallNetworkAd {
    public final AppWallRequest request;

    public AppWallAdData(AppWallRequest request) {
        this.request = request;
    }
}

package ads.handlers;

import ads.events.AdListener;
import ads.events.EventHandler;
import ads.mediation.AppOpenAd2;
import ads.mediation.AppWallAdResult;
import ads.mediation.InterstitialAd2;

/**
 * An in-house ad session's listener: [type] 0 app-open, 1 app wall, any other value interstitial,
 * telling which kind of [handler] the ad screen reports impressions and dismissals to.
 */
public final class AdEventHandler implements AdListener {
    public final EventHandler handler;
    public final int type;

    public AdEventHandler(EventHandler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    /** The user clicked through on the ad screen: tells the ad's own listener. */
    public void onAdClicked() {
        switch (type) {
            case 0: {
                AppOpenAd2 ad = ((AppOpenEventHandler) handler).ad;
                if (ad != null) ad.notifyAdClicked();
                break;
            }
            case 1: {
                AppWallAdResult ad = ((AppWallEventHandler) handler).ad;
                if (ad != null && ad.listener != null) ad.listener.onAdClicked();
                break;
            }
            default: {
                InterstitialAd2 ad = ((InterstitialEventHandler) handler).ad;
                if (ad != null) ad.notifyAdClicked();
            }
        }
    }
}

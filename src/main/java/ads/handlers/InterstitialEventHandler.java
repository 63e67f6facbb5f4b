package ads.handlers;

import ads.events.EventHandler;
import ads.mediation.InterstitialAd2;

/** An in-house interstitial being shown; [ad] hears its impression and dismissal. */
public class InterstitialEventHandler implements EventHandler {
    public InterstitialAd2 ad;
}

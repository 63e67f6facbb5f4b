package ads.handlers;

import ads.events.EventHandler;
import ads.mediation.AppOpenAd2;

/** An in-house app-open ad being shown; [ad] hears its impression and dismissal. */
public class AppOpenEventHandler implements EventHandler {
    public AppOpenAd2 ad;
}

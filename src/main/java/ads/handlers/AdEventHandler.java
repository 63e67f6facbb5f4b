package ads.handlers;

import ads.events.AdListener;
import ads.events.EventHandler;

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
}

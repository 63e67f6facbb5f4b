package ads.handlers;

import ads.events.EventHandler;
import ads.mediation.AppWallAdResult;

/** An in-house app wall being shown; [ad] hears its impression and dismissal. */
public class AppWallEventHandler implements EventHandler {
    public AppWallAdResult ad;
}

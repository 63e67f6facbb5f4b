package ads.events;

/**
 * The ad an in-house session reports to: an app-open ad, an app wall or an interstitial.
 */
public interface EventHandler {
}

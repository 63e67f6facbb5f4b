package listener;

/**
 * Receives the result of an interstitial load.
 */
public interface InterstitialListener<T> extends AdLoadListener<T>, BaseAdLoadListener {
}

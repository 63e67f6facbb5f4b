package ads.load;

/**
 * The in-house interstitial loader as the in-house ad manager's load listener sees it.
 */
public interface InterstitialLoadCallback {
}

package callback;

/**
 * Receives the events of a shown banner.
 */
public interface AdShowCallback {
    void notifyAdClicked();

    void notifyAdClosed();

    void notifyAdImpression();
}

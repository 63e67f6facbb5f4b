package listener;

import app.db.tasks.AdError2;

/**
 * Events of a shown full-screen ad (interstitial, app-open or app wall).
 */
public interface AppWallListener {
    void onAdShowed();

    void onAdClicked();

    void onAdImpression();

    void onAdDismissed();

    void onAdFailedToShow(AdError2 error);

    /** A show failure, as the in-house ad screen reports it. */
    default void onAdFailed(AdError2 error) {
        onAdFailedToShow(error);
    }

    /** The ad is on screen, as the in-house ad screen reports it. */
    default void onAdShown() {
        onAdShowed();
    }

    /** A show failure, as the app wall reports it. */
    default void onAdShowFailed(AdError2 error) {
        onAdFailedToShow(error);
    }
}

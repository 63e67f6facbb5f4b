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
}

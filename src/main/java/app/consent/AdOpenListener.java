package app.consent;

import app.db.tasks.AdError2;

/**
 * Events of a banner view.
 */
public interface AdOpenListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdError2 error);

    void onAdOpened();

    void onAdClosed();

    void onAdImpression();

    void onAdClicked();
}

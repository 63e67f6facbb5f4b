package listener;

import app.db.tasks.AdError2;

/**
 * Receives the result of an app-open ad load.
 */
public interface AppOpenAdLoadListener extends BaseAdLoadListener {
    void onAdLoaded(Object ad);

    void onLoadFailed(AdError2 error);

    void onMessage(String message);
}

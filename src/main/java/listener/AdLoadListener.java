package listener;

import app.db.tasks.AdError2;

/**
 * Receives the result of an ad load.
 */
public interface AdLoadListener<T> {
    void onAdLoaded(T ad);

    void onAdFailedToLoad(AdError2 error);
}

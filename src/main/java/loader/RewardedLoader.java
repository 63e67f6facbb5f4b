package loader;

import callback.AdLoadCallback;

/**
 * A rewarded request to AdMob; rewarded ads are not loaded by this app.
 */
public final class RewardedLoader {
    public final AdLoadCallback callback;

    public RewardedLoader(AdLoadCallback callback) {
        this.callback = callback;
    }
}

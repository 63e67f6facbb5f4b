package liftoffads;

import callback.AdLoadCallback;

/**
 * A rewarded request to Liftoff; rewarded ads are not loaded by this app.
 */
public final class LiftoffRewardedAd {
    public final AdLoadCallback callback;

    public LiftoffRewardedAd(AdLoadCallback callback) {
        this.callback = callback;
    }
}

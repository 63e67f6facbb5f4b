package rewarded;

/**
 * An in-house rewarded ad being loaded: the callback that hears the result, the reward item
 * (helper) set once a video ad arrives, and the pending request, cleared after the callback ran.
 */
public final class InHouseRewardedAd {
    public Object callback;
    public Object helper;
    public Object request;

    public InHouseRewardedAd(Object callback, Object request) {
        this.callback = callback;
        this.request = request;
    }
}

/*
 * Runnable posted by AppLovinBannerAd to report a load result. In mode 0 it stores the
 * AdShowCallback returned by requester.onSuccess in the owner's callback, which enables event
 * forwarding; other modes report a timeout through requester.onFailure.
 */
package app.ads.applovin;

import callback.AdShowCallback;
import app.db.tasks.AdError2;

public final class BannerTask implements Runnable {
    // 0 delivers the loaded ad, any other value reports a load timeout
    public final int mode;
    public final AppLovinBannerAd owner;

    public BannerTask(AppLovinBannerAd owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.callback = (AdShowCallback) this.owner.requester.onSuccess(this.owner);
                return;
            default:
                this.owner.requester.onFailure(new AdError2("[AppLovinBannerAd] Time out to get ads!"));
                return;
        }
    }
}

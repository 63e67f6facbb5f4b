/*
 * Runnable posted by AppLovinAppOpenAd to report a load result. In mode 0 it stores whatever
 * request.onSuccess returns in the owner's callback, cast to AppOpenAd2; any other mode calls
 * request.onFailure with a timeout error.
 */
package app.ads.applovin;

import app.db.tasks.AdError2;
import ads.mediation.AppOpenAd2;

public final class AppOpenTask implements Runnable {

    // 0 delivers the loaded ad, any other value reports a load timeout
    public final int mode;

    public final AppLovinAppOpenAd owner;

    public AppOpenTask(AppLovinAppOpenAd owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.callback = (AppOpenAd2) this.owner.request.onSuccess(this.owner);
                return;
            default:
                this.owner.request.onFailure(new AdError2("[AppLovinAppOpenAd] Time out to get ads!"));
                return;
        }
    }
}

/*
 * Runnable posted by AppLovinInterstitialAd to report a load result to its request; unlike the
 * other task classes, mode 0 is the failure case. For example, onAdLoaded posts mode 1, which
 * falls to default and stores the returned InterstitialAd2.
 */
package app.ads.applovin;

import app.db.tasks.AdError2;
import ads.mediation.InterstitialAd2;

public final class InterstitialTask implements Runnable {
    // 0 reports a load timeout, any other value delivers the loaded ad
    public final int mode;
    public final AppLovinInterstitialAd owner;

    public InterstitialTask(AppLovinInterstitialAd owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.owner.request.onFailure(new AdError2("[AppLovinInterstitialAd] Time out to get ads!"));
                return;
            }
            default:
                this.owner.callback = (InterstitialAd2) this.owner.request.onSuccess(this.owner);
                return;
        }
    }
}

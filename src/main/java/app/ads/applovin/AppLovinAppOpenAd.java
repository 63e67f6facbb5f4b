/*
 * Adapts an AppLovin MAX app open ad to the mediation layer's AppOpenNetworkAd. The SDK's load
 * callbacks are posted to the dispatcher as tasks that report success or failure to request. A
 * successful load stores the AppOpenAd2 that request returns in callback. Later display, hide,
 * click and display-failure events from the SDK are forwarded to that callback, and showAd shows
 * the ad only when the SDK reports it ready. The ad field must be assigned before showAd is
 * called.
 */
package app.ads.applovin;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

import networkad.AppOpenNetworkAd;
import callback.AdLoadCallback;
import ads.config.AppOpenAdConfig;
import dispatch.TaskQueue;
import app.db.tasks.AdError2;
import ads.mediation.AppOpenAd2;
import app.tasks.TripleArgTaskRunnable;

public final class AppLovinAppOpenAd implements AppOpenNetworkAd, MaxAdListener {

    public final TaskQueue dispatcher = new TaskQueue(5);

    public final AppLovinSdk sdk;

    public final AppOpenAdConfig loader;

    public final AdLoadCallback request;

    /**
     * Must be assigned before showAd runs, which calls isReady on it directly.
     */
    public MaxAppOpenAd ad;

    /**
     * Stays null until the load-success task runs, so SDK events that arrive earlier are dropped
     * by the null checks below.
     */
    public AppOpenAd2 callback;

    public AppLovinAppOpenAd(final AppOpenAdConfig loader, final AdLoadCallback request, final AppLovinSdk sdk) {
        this.sdk = sdk;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void showAd(final Context context) {
        // When the ad is not ready, the failure goes to callback if there is one, and the SDK show
        // call is skipped.
        if (!this.ad.isReady()) {
            AdError2 error = new AdError2("AppLovin InterstitialAd not Ready.");
            if (this.callback != null) {
                this.callback.notifyAdFailed(error);
            }
            return;
        }
        this.ad.showAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.dispatcher.post(new AppOpenTask(this, 0));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        this.dispatcher.post(new TripleArgTaskRunnable(19, this, error));

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (this.callback != null) {
            this.callback.notifyAdShown();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (this.callback != null) {
            this.callback.notifyAdDismissed();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (this.callback != null) {
            this.callback.notifyAdClicked();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (this.callback != null) {
            this.callback.notifyAdFailed(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
        }
    }
}

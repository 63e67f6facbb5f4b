/*
 * Adapts an AppLovin MAX interstitial to the mediation layer's AdInterstitialCallback. SDK load
 * results are posted to the dispatcher, where a successful load stores the InterstitialAd2
 * returned by request in callback. Lifecycle events are then forwarded to that callback. showAd
 * first checks readiness and then requires an Activity, because MaxInterstitialAd.showAd takes
 * one.
 */
package app.ads.applovin;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import networkad.AdInterstitialCallback;
import callback.AdLoadCallback;
import ads.config.InterstitialAdConfig;
import dispatch.TaskQueue;
import app.db.tasks.AdError2;
import ads.mediation.InterstitialAd2;
import app.tasks.TripleArgTaskRunnable;

public final class AppLovinInterstitialAd implements AdInterstitialCallback, MaxAdListener {

    public final TaskQueue dispatcher = new TaskQueue(5);

    public final AppLovinSdk sdk;

    public final InterstitialAdConfig loader;

    public final AdLoadCallback request;

    /**
     * Assigned outside this class before showAd runs.
     */
    public MaxInterstitialAd ad;

    public InterstitialAd2 callback;

    public AppLovinInterstitialAd(final InterstitialAdConfig loader, final AdLoadCallback request, final AppLovinSdk sdk) {
        this.sdk = sdk;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void showAd(final Context context) {
        // Both early-return branches report through callback directly, so showAd expects the
        // load-success task to have set callback already.
        if (!this.ad.isReady()) {
            AdError2 error = new AdError2("AppLovin InterstitialAd not Ready.");
            this.callback.notifyAdFailed(error);
            return;
        }
        // A plain Context, such as an Application context, fails here instead of reaching the SDK.
        if (!(context instanceof Activity)) {
            AdError2 error = new AdError2("AppLovin InterstitialAd requires an Activity context to show ad.");
            this.callback.notifyAdFailed(error);
            return;
        }
        Activity activity = (Activity) context;
        this.ad.showAd(activity);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Mode 1 is the success path for InterstitialTask, whose modes are the reverse of those in
        // AppOpenTask and BannerTask.
        this.dispatcher.post(new InterstitialTask(this, 1));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        this.dispatcher.post(new TripleArgTaskRunnable(20, this, error));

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
        // The error text takes the form [code] : message; for example, code 5 with message Timeout
        // gives "[5] : Timeout".
        if (this.callback != null) {
            this.callback.notifyAdFailed(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
        }
    }
}

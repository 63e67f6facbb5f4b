package loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adbase.AdAdapterBase;
import ads.config.InterstitialAdConfig;
import ads.mediation.InterstitialAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AdInterstitialCallback;

/**
 * An AdMob interstitial: its load result goes to callback, its show events to the
 * InterstitialAd2 that onSuccess returned.
 */
public final class InterstitialLoader extends InterstitialAdLoadCallback implements AdInterstitialCallback {
    public final AdAdapterBase config;
    public final AdLoadCallback callback;
    public InterstitialAd ad;
    public InterstitialAd2 showCallback;

    public InterstitialLoader(InterstitialAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.ad = ad;
        showCallback = (InterstitialAd2) callback.onSuccess(this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onFailure(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
    }

    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (showCallback != null) showCallback.notifyAdFailed(new AdError2("Admob InterstitialAd requires an Activity context to show ad."));
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (showCallback != null) showCallback.notifyAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (showCallback != null) showCallback.notifyAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                if (showCallback != null) showCallback.notifyAdFailed(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
            }

            @Override
            public void onAdClicked() {
                if (showCallback != null) showCallback.notifyAdClicked();
            }
        });
        ad.show((Activity) context);
    }
}

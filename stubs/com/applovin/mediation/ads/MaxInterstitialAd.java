// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMaxAd;
import com.applovin.sdk.AppLovinSdk;

import standin.StandInAdActivity;
import standin.StandInAds;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInMaxAd(adUnitId, MaxAdFormat.INTERSTITIAL));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        ready = false;
        StandInMaxAd ad = new StandInMaxAd(adUnitId, MaxAdFormat.INTERSTITIAL);
        StandInAdActivity.show(activity, "an AppLovin interstitial ad", new StandInAdActivity.Listener() {
            public void onShown() { if (listener != null) listener.onAdDisplayed(ad); }
            public void onClicked() { if (listener != null) listener.onAdClicked(ad); }
            public void onClosed() { if (listener != null) listener.onAdHidden(ad); }
        });
    }
}

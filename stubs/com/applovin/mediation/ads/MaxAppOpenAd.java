// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMaxAd;
import com.applovin.sdk.AppLovinSdk;

import standin.StandInAdActivity;
import standin.StandInAds;

public class MaxAppOpenAd {
    private final String adUnitId;
    private final AppLovinSdk sdk;
    private MaxAdListener listener;
    private boolean ready;

    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        this.adUnitId = adUnitId;
        this.sdk = sdk;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInMaxAd(adUnitId, MaxAdFormat.APP_OPEN));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        StandInMaxAd ad = new StandInMaxAd(adUnitId, MaxAdFormat.APP_OPEN);
        StandInAdActivity.show(sdk.context, "an AppLovin app-open ad", new StandInAdActivity.Listener() {
            public void onShown() { if (listener != null) listener.onAdDisplayed(ad); }
            public void onClicked() { if (listener != null) listener.onAdClicked(ad); }
            public void onClosed() { if (listener != null) listener.onAdHidden(ad); }
        });
    }
}

// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInMaxAd;
import com.applovin.sdk.AppLovinSdk;

import standin.StandInAds;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (destroyed) return;
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "an AppLovin " + format.getLabel() + " ad"), new LayoutParams(-1, -1));
            StandInMaxAd ad = new StandInMaxAd(adUnitId, format);
            if (listener != null) listener.onAdLoaded(ad);
            if (listener != null) listener.onAdDisplayed(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

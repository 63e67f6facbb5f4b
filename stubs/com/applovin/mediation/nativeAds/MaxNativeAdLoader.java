// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.StandInMaxAd;
import com.applovin.sdk.AppLovinSdk;

import standin.StandInAds;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (listener != null) listener.onNativeAdLoaded(null, new StandInMaxAd(adUnitId, MaxAdFormat.NATIVE));
        });
    }

    /** Fills the bound views with the placeholder texts; a click on the view reports onNativeAdClicked. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        MaxNativeAdViewBinder binder = view.binder;
        setText(view, binder.titleTextViewId, "Stand-in for an AppLovin native ad");
        setText(view, binder.bodyTextViewId, "No ad network here");
        setText(view, binder.callToActionButtonId, "Open");
        setText(view, binder.advertiserTextViewId, "Sponsored");
        view.setOnClickListener(v -> {
            if (listener != null) listener.onNativeAdClicked(ad);
        });
        return true;
    }

    private static void setText(View root, int id, String text) {
        View v = id == 0 ? null : root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}

// Stand-in for the Pangle (ByteDance) SDK (not served here): only the members the app calls; no network.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import standin.StandInAdActivity;
import standin.StandInAds;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        StandInAds.post(() -> listener.onAdLoaded(new PAGInterstitialAd()));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        StandInAdActivity.show(activity, "a Pangle interstitial ad", new StandInAdActivity.Listener() {
            public void onShown() { if (listener != null) listener.onAdShowed(); }
            public void onClicked() { if (listener != null) listener.onAdClicked(); }
            public void onClosed() { if (listener != null) listener.onAdDismissed(); }
        });
    }
}

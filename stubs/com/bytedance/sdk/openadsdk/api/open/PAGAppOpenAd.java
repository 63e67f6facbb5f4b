// Stand-in for the Pangle (ByteDance) SDK (not served here): only the members the app calls; no network.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import standin.StandInAdActivity;
import standin.StandInAds;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        StandInAds.post(() -> listener.onAdLoaded(new PAGAppOpenAd()));
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        StandInAdActivity.show(activity, "a Pangle app-open ad", new StandInAdActivity.Listener() {
            public void onShown() { if (listener != null) listener.onAdShowed(); }
            public void onClicked() { if (listener != null) listener.onAdClicked(); }
            public void onClosed() { if (listener != null) listener.onAdDismissed(); }
        });
    }
}

// Stand-in for the Pangle (ByteDance) SDK (not served here): only the members the app calls; no network.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.StandInAds;

public class PAGNativeAd {
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        StandInAds.post(() -> listener.onAdLoaded(new PAGNativeAd()));
    }

    public String getTitle() {
        return "Stand-in for a Pangle native ad";
    }

    public String getDescription() {
        return "No ad network here";
    }

    public String getButtonText() {
        return "Open";
    }

    /** Clicks on the listed views report onAdClicked; the ad counts as shown once registered. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, PAGNativeAdInteractionListener listener) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> listener.onAdClicked());
        }
        listener.onAdShowed();
    }
}

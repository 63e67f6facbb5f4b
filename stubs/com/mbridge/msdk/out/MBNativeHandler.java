// Stand-in for the Mintegral SDK (not served here): only the members the app calls; no network.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public class MBNativeHandler {
    private NativeListener.NativeAdListener listener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            if (listener != null) listener.onAdLoaded(Collections.singletonList(new Campaign()), 0);
        });
    }

    /** Clicks on the view report onAdClick; the impression is logged at once. */
    public void registerView(View view, Campaign campaign) {
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick(campaign);
        });
        if (listener != null) listener.onLoggingImpression(1);
    }
}

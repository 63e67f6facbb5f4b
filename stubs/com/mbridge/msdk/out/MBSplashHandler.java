// Stand-in for the Mintegral SDK (not served here): only the members the app calls; no network.
package com.mbridge.msdk.out;

import android.view.View;
import android.view.ViewGroup;

import standin.StandInAds;

public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean ready;

    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countDownSeconds) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void setDevCloseView(View view) {
    }

    public void preLoad() {
        StandInAds.post(() -> {
            ready = true;
            if (loadListener != null) loadListener.onLoadSuccessed(ids, 1);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the placeholder in the container; a tap reports a click. The host closes it. */
    public void show(ViewGroup container) {
        ready = false;
        container.removeAllViews();
        View view = StandInAds.placeholder(container.getContext(), "a Mintegral splash ad");
        view.setOnClickListener(v -> {
            if (showListener != null) showListener.onAdClicked(ids);
        });
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        if (showListener != null) showListener.onShowSuccessed(ids);
    }
}

// Stand-in for the Mintegral SDK (not served here): only the members the app calls; no network.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import standin.StandInAdActivity;
import standin.StandInAds;

public class MBNewInterstitialHandler {
    private final Context context;
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.context = context;
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) listener.onResourceLoadSuccess(ids);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        StandInAdActivity.show(context, "a Mintegral interstitial ad", new StandInAdActivity.Listener() {
            public void onShown() { if (listener != null) listener.onAdShow(ids); }
            public void onClicked() { if (listener != null) listener.onAdClicked(ids); }
            public void onClosed() { if (listener != null) listener.onAdClose(ids, new RewardInfo()); }
        });
    }
}

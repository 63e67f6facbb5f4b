// Stand-in for the Vungle/Liftoff SDK (not served here): only the members the app calls; no network.
package com.vungle.ads;

import android.content.Context;

import standin.StandInAdActivity;
import standin.StandInAds;

public class InterstitialAd implements BaseAd {
    private final Context context;
    private final String placementId;
    private BaseAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId, AdConfig config) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    public void load(String adMarkup) {
        StandInAds.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean canPlayAd() {
        return loaded;
    }

    public void play(Context context) {
        loaded = false;
        StandInAdActivity.show(context != null ? context : this.context, "a Liftoff full-screen ad", new StandInAdActivity.Listener() {
            public void onShown() {
                if (listener != null) {
                    listener.onAdStart(InterstitialAd.this);
                    listener.onAdImpression(InterstitialAd.this);
                }
            }

            public void onClicked() { if (listener != null) listener.onAdClicked(InterstitialAd.this); }

            public void onClosed() { if (listener != null) listener.onAdEnd(InterstitialAd.this); }
        });
    }
}

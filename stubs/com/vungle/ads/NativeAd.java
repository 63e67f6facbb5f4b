// Stand-in for the Vungle/Liftoff SDK (not served here): only the members the app calls; no network.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.StandInAds;

public class NativeAd implements BaseAd {
    private final Context context;
    private final String placementId;
    private BaseAdListener listener;

    public NativeAd(Context context, String placementId) {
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
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public String getAdTitle() {
        return "Stand-in for a Liftoff native ad";
    }

    public String getAdBodyText() {
        return "No ad network here";
    }

    public String getAdCallToActionText() {
        return "Open";
    }

    public String getAdSponsoredText() {
        return "Sponsored";
    }

    /** Binds the app view: clicks report onAdClicked; the impression is reported at once. */
    public void registerViewForInteraction(View root) {
        root.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this);
        });
        if (listener != null) listener.onAdImpression(this);
    }

    public void unregisterView() {
    }
}

// Stand-in for the Vungle/Liftoff SDK (not served here): only the members the app calls; no network.
package com.vungle.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

public class VungleBannerView extends FrameLayout implements BaseAd {
    private final String placementId;
    private final VungleAdSize size;
    private BaseAdListener listener;
    private boolean finished;

    public VungleBannerView(Context context, String placementId, VungleAdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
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
            if (finished) return;
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "a Liftoff " + size.width + "x" + size.height + " banner"), new LayoutParams(-1, -1));
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
            if (listener != null) {
                listener.onAdLoaded(this);
                listener.onAdImpression(this);
            }
        });
    }

    public void finishAd() {
        finished = true;
        removeAllViews();
    }
}

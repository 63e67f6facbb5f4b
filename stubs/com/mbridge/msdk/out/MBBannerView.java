// Stand-in for the Mintegral SDK (not served here): only the members the app calls; no network.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

public class MBBannerView extends FrameLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;
    private boolean released;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            if (released) return;
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "a Mintegral banner"), new LayoutParams(-1, -1));
            setOnClickListener(v -> {
                if (listener != null) listener.onClick(ids);
            });
            if (listener != null) {
                listener.onLoadSuccessed(ids);
                listener.onLogImpression(ids);
            }
        });
    }

    public void release() {
        released = true;
        removeAllViews();
    }
}

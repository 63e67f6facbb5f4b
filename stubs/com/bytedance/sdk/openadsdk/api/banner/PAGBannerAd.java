// Stand-in for the Pangle (ByteDance) SDK (not served here): only the members the app calls; no network.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.StandInAds;

public class PAGBannerAd {
    private final PAGBannerSize size;
    private PAGBannerAdInteractionListener listener;
    private FrameLayout view;

    private PAGBannerAd(PAGBannerSize size) {
        this.size = size;
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        StandInAds.post(() -> listener.onAdLoaded(new PAGBannerAd(request.size)));
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder banner; it reports shown when attached and clicked on a tap. */
    public View getBannerView(Context context) {
        if (view == null) {
            view = new FrameLayout(context);
            view.addView(StandInAds.placeholder(context, "a Pangle " + size.width + "x" + size.height + " banner"));
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShowed(); }
                public void onViewDetachedFromWindow(View v) { }
            });
        }
        return view;
    }

    public void destroy() {
        listener = null;
    }
}

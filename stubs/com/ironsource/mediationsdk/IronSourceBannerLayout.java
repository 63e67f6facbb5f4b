// Stand-in for the ironSource (LevelPlay) SDK (not served here): only the members the app calls; no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import standin.StandInAds;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private LevelPlayBannerListener listener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    void load() {
        StandInAds.post(() -> {
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "an ironSource " + size.getDescription() + " banner"), new LayoutParams(-1, -1));
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(new AdInfo("banner"));
            });
            if (listener != null) listener.onAdLoaded(new AdInfo("banner"));
        });
    }
}

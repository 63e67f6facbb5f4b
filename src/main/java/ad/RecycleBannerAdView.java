package ad;

import android.content.Context;

import ads.mediation.BannerAdView;

import adconfig.AdViewConfig;

public final class RecycleBannerAdView extends BaseRecycleAdView {
    /**
     * Set on the first ON_RESUME; the base class destroys it on ON_DESTROY.
     */
    public BannerAdView adView;

    public RecycleBannerAdView(Context context, AdViewConfig config) {
        super(context, config);
    }

}

package adconfig;

import com.garterix.ads.mediation.adapter.BannerSize2;

import adrequest.AdRequestParams;

/**
 * A banner slot in a list: the layout shown until the banner is in, its height in dp, and the
 * banner's unit, size and request.
 */
public final class AdViewConfig extends AdConfigHolder {
    public final int layoutResId;
    public final int heightDp;
    public final String adUnitId;
    public final BannerSize2 adSize;
    public final AdRequestParams adRequest;

    public AdViewConfig(int layoutResId, int heightDp, String adUnitId, BannerSize2 adSize, AdRequestParams adRequest) {
        this.layoutResId = layoutResId;
        this.heightDp = heightDp;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }
}

package adbase;

import android.content.Context;

import com.garterix.ads.mediation.adapter.BannerSize2;

import adrequest.AdRequestParams;

/**
 * What one network needs for one load: the context, the network's own unit id, the request
 * targeting and, for banners, the size.
 */
public abstract class AdAdapterBase {
    public Context context;
    public String adUnitId;
    public AdRequestParams adRequest;
    public BannerSize2 adSize = BannerSize2.BANNER;

    public AdAdapterBase() {
    }

    public AdAdapterBase(Context context, String adUnitId, AdRequestParams adRequest) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }
}

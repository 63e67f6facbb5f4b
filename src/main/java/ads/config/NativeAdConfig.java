package ads.config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.BannerSize2;

import adbase.AdAdapterBase;

import adrequest.AdRequestParams;

/**
 * Unlike the other configs, it also keeps a banner size, and its constructor takes the ad unit id
 * last.
 */
public final class NativeAdConfig extends AdAdapterBase {
    public final BannerSize2 mediationAdapter;

    public NativeAdConfig(Context context,
                          BannerSize2 adapter,
                          AdRequestParams params,
                          String adUnitId) {
        super(context, adUnitId, params);
        this.mediationAdapter = adapter;
    }
}

package ads.config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.a_2;

import adbase.AdAdapterBase;

import adrequest.AdRequestParams;

/**
 * Unlike the other configs, it also keeps the mediation adapter, and it hands the base its ad unit
 * id where the others pass a service name.
 */
public final class NativeAdConfig extends AdAdapterBase {
    public final a_2 mediationAdapter;

    public NativeAdConfig(Context context,
                          a_2 adapter,
                          AdRequestParams params,
                          String adUnitId) {
        super(context, adUnitId, params);
        this.mediationAdapter = adapter;
    }
}

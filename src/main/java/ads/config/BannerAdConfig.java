/*
 * Banner ad config built on AdAdapterBase with two constructors: one passes context, service and
 * request straight through, the other passes the ad unit id as the base's second argument and also
 * stores a BannerSize2 in the inherited adSize field.
 */
package ads.config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.BannerSize2;

import adbase.AdAdapterBase;

import adrequest.AdRequestParams;

public final class BannerAdConfig extends AdAdapterBase {
    public BannerAdConfig(Context context,
                          String service,
                          AdRequestParams adRequest) {
        super(context, service, adRequest);
    }

    public BannerAdConfig(Context context, BannerSize2 adSize, AdRequestParams adRequest, String adUnitId) {
        super(context, adUnitId, adRequest);
        this.adSize = adSize;
    }
}

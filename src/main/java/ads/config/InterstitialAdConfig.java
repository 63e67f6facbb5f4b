/*
 * Interstitial ad config that hands the context, ad unit id and request parameters to
 * AdAdapterBase unchanged.
 */
package ads.config;

import android.content.Context;

import adbase.AdAdapterBase;

import adrequest.AdRequestParams;

public final class InterstitialAdConfig extends AdAdapterBase {
    public InterstitialAdConfig(Context context, String adUnitId, AdRequestParams adRequest) {
        super(context, adUnitId, adRequest);
    }
}

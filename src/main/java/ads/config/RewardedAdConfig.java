/*
 * Rewarded ad config that forwards the context, service string and request parameters to
 * AdAdapterBase unchanged.
 */
package ads.config;

import android.content.Context;

import adbase.AdAdapterBase;

import adrequest.AdRequestParams;

public final class RewardedAdConfig extends AdAdapterBase {

    public RewardedAdConfig(Context context, String service, AdRequestParams params) {
        super(context, service, params);
    }
}

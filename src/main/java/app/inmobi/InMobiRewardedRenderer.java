/*
 * Rewarded adapter that configures and starts the ad held in an AdHolder. loadAd builds request
 * parameters from the mediation configuration's context and extras, tagged "c_admob", via
 * AdsLoader.createRequestParameters. It applies the extras and keywords, then calls load().
 */
package app.inmobi;

import android.content.Context;
import android.os.Bundle;

import app.database.AppDatabaseHelper;

import app.looping.AdsLoader;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;

import adloading.AdLoader2;

import adloading.AdRequestParams;

import adapters.RewardedAdapter;

import holders.AdHolder;

public final class InMobiRewardedRenderer extends RewardedAdapter {
    public InMobiRewardedRenderer(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback callback,
                                   AdLoader2 loader, AdRequestParams params) {
        super(configuration, callback, loader, params);
    }

    @Override
    public final void loadAd(AdHolder adHolder) {
        MediationAdConfiguration config = this.adConfiguration;
        Context context = config.getContext();
        Bundle extras = config.getMediationExtras();
        AppDatabaseHelper helper = AdsLoader.createRequestParameters(context, "c_admob", extras);
        // The held ad is cast to InMobiInterstitial, so a rewarded holder must carry that type;
        // extras and keywords are set before load().
        HashMap extrasMap = (HashMap) helper.extras;
        ((InMobiInterstitial) adHolder.ad).setExtras(extrasMap);
        String keywords = (String) helper.keywords;
        ((InMobiInterstitial) adHolder.ad).setKeywords(keywords);
        ((InMobiInterstitial) adHolder.ad).load();
    }
}

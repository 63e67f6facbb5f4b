/*
 * Native adapter that configures and starts an InMobiNative held in a NativeAdHolder. loadAd feeds
 * the mediation configuration's context and extras, with the tag "c_admob", to
 * AdsLoader.createRequestParameters. It sets the returned extras map and keywords on the ad and
 * then calls load().
 */
package app.inmobi;

import android.content.Context;
import android.os.Bundle;

import app.database.AppDatabaseHelper;

import app.looping.AdsLoader;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.inmobi.ads.InMobiNative;

import java.util.HashMap;

import nativeads.NativeAdHolder;

import adloading.AdLoader2;

import adloading.AdRequestParams;

import adapters.NativeAdapter;

public final class InMobiNativeRenderer extends NativeAdapter {
    public InMobiNativeRenderer(MediationNativeAdConfiguration configuration, MediationAdLoadCallback callback,
                                AdLoader2 loader, AdRequestParams params) {
        super(configuration, callback, loader, params);
    }

    @Override
    public final void loadAd(NativeAdHolder nativeAdHolder) {
        MediationAdConfiguration config = this.adConfiguration;
        Context context = config.getContext();
        Bundle extras = config.getMediationExtras();
        AppDatabaseHelper helper = AdsLoader.createRequestParameters(context, "c_admob", extras);
        // nativeAdHolder.ad must be an InMobiNative; both setters run before load() so the request
        // carries their values.
        HashMap extrasMap = (HashMap) helper.extras;
        ((InMobiNative) nativeAdHolder.ad).setExtras(extrasMap);
        String keywords = (String) helper.keywords;
        ((InMobiNative) nativeAdHolder.ad).setKeywords(keywords);
        ((InMobiNative) nativeAdHolder.ad).load();
    }
}

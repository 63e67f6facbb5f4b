/*
 * Banner adapter that builds request parameters from the mediation configuration and applies them
 * to an InMobiBanner before starting its load. loadAd reads the context and mediation extras and
 * passes them with the tag "c_admob" to AdsLoader.createRequestParameters. It then copies the
 * returned extras map and keywords onto the banner and calls load().
 */
package app.inmobi;

import android.content.Context;
import android.os.Bundle;

import app.database.AppDatabaseHelper;

import app.looping.AdsLoader;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.inmobi.ads.InMobiBanner;

import java.util.HashMap;

import adloading.AdLoader2;

import adloading.AdRequestParams;

import adloading.AdResult;

import adapters.BannerAdapter;

public final class InMobiBannerRenderer extends BannerAdapter {
    public InMobiBannerRenderer(MediationBannerAdConfiguration configuration, MediationAdLoadCallback callback,
                                AdLoader2 loader, AdRequestParams params) {
        super(configuration, callback, loader, params);
    }

    @Override
    public final void loadAd(AdResult result) {
        MediationAdConfiguration config = adConfiguration;
        Context context = config.getContext();
        Bundle extras = config.getMediationExtras();
        AppDatabaseHelper helper = AdsLoader.createRequestParameters(context, "c_admob", extras);
        InMobiBanner inMobiBannerAdHolder = result.inMobiBanner;
        // Extras and keywords are set before load() so that request carries them. helper.extras
        // must be a HashMap and keywords a String, or the casts throw.
        inMobiBannerAdHolder.setExtras((HashMap) helper.extras);
        inMobiBannerAdHolder.setKeywords((String) helper.keywords);
        inMobiBannerAdHolder.load();
    }
}

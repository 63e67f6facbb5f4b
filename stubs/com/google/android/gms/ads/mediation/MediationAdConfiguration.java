// Stand-in for the Google Mobile Ads mediation API (play-services-ads, not served here): only the members the app calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAdConfiguration {
    private final Context context;
    private final Bundle mediationExtras;
    private final String watermark;

    public MediationAdConfiguration(Context context, Bundle mediationExtras, String watermark) {
        this.context = context;
        this.mediationExtras = mediationExtras;
        this.watermark = watermark;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getMediationExtras() {
        return mediationExtras;
    }

    public String getWatermark() {
        return watermark;
    }
}

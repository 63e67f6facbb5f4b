// Stand-in for the Google Mobile Ads mediation API (play-services-ads, not served here): only the members the app calls.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}

// Stand-in for the Google Mobile Ads mediation API (play-services-ads, not served here): only the members the app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(AdError error);

    void reportAdImpression();

    void reportAdClicked();
}

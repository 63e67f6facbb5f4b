// Stand-in for the Google Mobile Ads mediation API (play-services-ads, not served here): only the members the app calls.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}

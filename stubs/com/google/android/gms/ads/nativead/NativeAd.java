// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls; no network.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public String getHeadline() {
        return "Stand-in for an AdMob native ad";
    }

    public String getBody() {
        return "No ad network here";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Sponsored";
    }

    public void destroy() {
    }
}

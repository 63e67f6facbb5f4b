// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public final String title;

    public MaxNativeAd(String title) {
        this.title = title;
    }
}

/*
 * Base class each ad network adapter extends. Subclasses must implement initialization,
 * interstitial loading and banner loading. Native, rewarded-interstitial, app-wall and app-open
 * loads default to reporting an error through the given callback. A subclass overrides only the
 * formats its network supports. The bannerAd field holds the banner a subclass last created, and
 * destroy() releases it.
 */
package com.garterix.ads.mediation.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import ads.config.AdExtras;
import ads.config.AppOpenAdConfig;
import adconfig.AppWallAdConfig;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.NativeAdConfig;
import ads.config.RewardedAdConfig;

import app.ads.AdHelpers;

import callback.AdLoadCallback;
import callback.InitCallback;

import networkad.AdBannerCallback;

public abstract class MediationAdapter {

    /**
     * Assigned by subclass banner loads and null until then, which destroy() checks for.
     */
    protected AdBannerCallback bannerAd;

    public abstract void initialize(Context context, AdExtras params, InitCallback initListener);

    public abstract void loadInterstitialAd(InterstitialAdConfig adConfig, AdLoadCallback adLCb);

    public abstract void loadBannerAd(BannerAdConfig adConfig, AdLoadCallback adLCb);


    /**
     * A network without native support fails the request at once through the callback instead of
     * never answering.
     */
    public void loadNativeAd(@NonNull NativeAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        AdHelpers.reportError("No loadNativeAd for this network", adLoadCallback);
    }

    public void loadRewardedInterstitialAd(@NonNull RewardedAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        AdHelpers.reportError("No loadRewardedInterstitialAd for this network", adLoadCallback);
    }

    public void loadAppWallAd(@NonNull AppWallAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        AdHelpers.reportError("No loadAppWallAd for this network", adLoadCallback);
    }

    public void loadAppOpenAd(@NonNull AppOpenAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        AdHelpers.reportError("No loadAppOpenAd for this network", adLoadCallback);
    }


    /**
     * Releases only the tracked banner, since no other ad type is stored at this level.
     */
    public void destroy() {

        if (null != bannerAd) {
            bannerAd.destroy();
        }
    }


}

// Stand-in for the ironSource (LevelPlay) SDK (not served here): only the members the app calls; no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import standin.StandInAdActivity;
import standin.StandInAds;

public final class IronSource {
    public enum AD_UNIT {BANNER, INTERSTITIAL, REWARDED_VIDEO}

    private static boolean initialized;
    private static boolean interstitialReady;
    private static boolean rewardedReady;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedListener;
    private static Context appContext;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... units) {
        appContext = activity.getApplicationContext();
        StandInAds.post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete();
        });
    }

    public static void setUserId(String userId) {
    }

    public static String getAdvertiserId(Context context) {
        return "00000000-0000-0000-0000-000000000000";
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.load();
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.removeAllViews();
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void loadInterstitial() {
        StandInAds.post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo("interstitial"));
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        AdInfo info = new AdInfo("interstitial");
        StandInAdActivity.show(appContext, "an ironSource interstitial ad", new StandInAdActivity.Listener() {
            public void onShown() {
                if (interstitialListener != null) {
                    interstitialListener.onAdOpened(info);
                    interstitialListener.onAdShowSucceeded(info);
                }
            }

            public void onClicked() { if (interstitialListener != null) interstitialListener.onAdClicked(info); }

            public void onClosed() { if (interstitialListener != null) interstitialListener.onAdClosed(info); }
        });
    }

    public static void loadRewardedVideo() {
        StandInAds.post(() -> {
            rewardedReady = true;
            if (rewardedListener != null) rewardedListener.onAdAvailable(new AdInfo("rewarded_video"));
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedReady;
    }
}

/*
 * Connects the mediation layer to the Vungle (Liftoff) SDK: it starts the SDK once per process and
 * turns each load request into a format-specific wrapper. initialize shares one VungleInitListener
 * across all adapter instances, whose initializing and initialized flags and pending list decide
 * whether a call starts the SDK, waits, or succeeds at once. The app-open, banner, interstitial
 * and native loads each store their wrapper, check the placement id and, except for banners,
 * require an Activity context. They then create the Vungle ad object, register the wrapper as its
 * listener and call load, reporting validation errors through AdHelpers.reportError.
 */
package com.garterix.ads.mediation.liftoff;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.AdHelpers;

import callback.AdLoadCallback;
import callback.InitCallback;

import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;
import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleAdSize;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleBannerView;


import ads.config.AdExtras;
import ads.config.AppOpenAdConfig;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.NativeAdConfig;
import ads.config.RewardedAdConfig;

import liftoffads.LiftoffAppOpenAd;
import liftoffads.LiftoffBannerAd;
import liftoffads.LiftoffInterstitialAd;
import liftoffads.LiftoffNativeAd;
import liftoffads.LiftoffRewardedAd;

import app.ads.init.VungleInitListener;

public class LiftoffAdapter extends MediationAdapter {

    /**
     * Each field holds the wrapper from the latest load of its format. It is assigned before the
     * placement id is checked, so a request that fails validation still replaces the previous
     * wrapper.
     */
    private LiftoffAppOpenAd appOpenAd;

    private LiftoffBannerAd bannerAd;

    private LiftoffInterstitialAd interstitialAd;

    private LiftoffNativeAd nativeAd;

    private LiftoffRewardedAd rewardedAd;

    @Override
    public void destroy() {
        // Only the banner wrapper is released here. A null field means no banner load has run on
        // this adapter.
        if (this.bannerAd != null) this.bannerAd.destroy();
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull AdExtras extras, @NonNull InitCallback callback) {
        // The listener is created on first use and then reused by every adapter instance, so
        // initialization state outlives any single adapter.
        if (VungleInitListener.instance == null) {
            VungleInitListener.instance = new VungleInitListener();
        }
        VungleInitListener initializer = VungleInitListener.instance;
        // Wraps the caller's callback so it can be held in the listener's pending list.
        app.ads.init.InitCallback initCallback = new app.ads.init.InitCallback(callback);
        String appId = extras.extras.getString("appId");
        // A null or empty appId fails immediately without touching the shared flags, so a later
        // call with a valid id can still start the SDK.
        if (TextUtils.isEmpty(appId)) {
            callback.onInitFailed("Failed to initialize Liftoff SDK. Missing or invalid App ID.");
        } else if (initializer.initializing) {
            // Initialization is already running; wait for its result.
            initializer.pendingCallbacks.add(initCallback);
        } else if (initializer.initialized) {
            // The SDK is already up, so success is reported synchronously and the wrapper built
            // above is never queued.
            callback.onInitSuccess();
        } else {
            // The flag is set before VungleAds.init so that any call arriving before the result is
            // queued instead of starting a second init. The shared listener is passed as the init
            // callback and holds every queued wrapper, including this one.
            initializer.initializing = true;
            initializer.pendingCallbacks.add(initCallback);
            VungleAds.init(context, appId, initializer);
        }
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdConfig config, @NonNull AdLoadCallback callback) {
        LiftoffAppOpenAd ad = new LiftoffAppOpenAd(config, callback);
        this.appOpenAd = ad;
        // The ad unit id is used directly as the Vungle placement id. If it is null or empty, an
        // error is reported and no SDK object is created.
        String placementId = config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdHelpers.reportError("[LiftoffInterstitialAd] Failed to request ad. PlacementID is null or empty.", callback);
        } else {
            Context context = (Context) config.context;
            // A context that is not an Activity, including null, is rejected before any ad object
            // is built.
            if (!(context instanceof Activity)) {
                AdHelpers.reportError("[LiftoffInterstitialAd] requires an Activity context to load ad.", callback);
            } else {
                // The app-open format is served through a Vungle InterstitialAd kept on the
                // wrapper. The wrapper is registered as the listener before load, so it receives
                // the load result.
                ad.interstitialAd = new InterstitialAd(context, placementId, new AdConfig());
                ad.interstitialAd.setAdListener(ad);
                ad.interstitialAd.load(null);
            }
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config, @NonNull AdLoadCallback callback) {
        LiftoffBannerAd ad = new LiftoffBannerAd(config, callback);
        this.bannerAd = ad;
        String placementId = config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdHelpers.reportError("[LiftoffBannerAd] Failed to request ad. PlacementID is null or empty.", callback);
        } else {
            Context context = (Context) config.context;
            // Banners accept any Context. The size chain below works on the resolved dimensions:
            // 728x90 or larger gives BANNER_LEADERBOARD, and 300x250 gives MREC. A 320x50 request
            // fails both tests and gets BANNER, as does 728x50, which fails each test on height.
            BannerSize2 adSize = config.adSize;
            // Pick the largest Vungle size that fits the requested size.
            VungleAdSize size = adSize.resolveWidth(context) >= 728 && adSize.resolveHeight(context) >= 90 ? VungleAdSize.BANNER_LEADERBOARD
                    : adSize.resolveWidth(context) >= 300 && adSize.resolveHeight(context) >= 250 ? VungleAdSize.MREC : VungleAdSize.BANNER;
            // The view is built at the chosen size and kept on the wrapper, which listens for its
            // load events.
            ad.bannerView = new VungleBannerView(context, placementId, size);
            ad.bannerView.setAdListener(ad);
            ad.bannerView.load(null);
        }
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdConfig config, @NonNull AdLoadCallback callback) {
        LiftoffInterstitialAd ad = new LiftoffInterstitialAd(config, callback);
        this.interstitialAd = ad;
        String placementId = config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdHelpers.reportError("[LiftoffInterstitialAd] Failed to request ad. PlacementID is null or empty.", callback);
        } else {
            Context context = (Context) config.context;
            if (!(context instanceof Activity)) {
                AdHelpers.reportError("[LiftoffInterstitialAd] requires an Activity context to load ad.", callback);
            } else {
                // Same construction as the app-open path: the interstitial lives on the wrapper,
                // and the wrapper is set as its listener before load.
                ad.interstitialAd = new InterstitialAd(context, placementId, new AdConfig());
                ad.interstitialAd.setAdListener(ad);
                ad.interstitialAd.load(null);
            }
        }
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig config, @NonNull AdLoadCallback callback) {
        LiftoffNativeAd ad = new LiftoffNativeAd(config, callback);
        this.nativeAd = ad;
        String placementId = config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdHelpers.reportError("[LiftoffNativeAd] Failed to request ad. Placement Id is null or empty", callback);
        } else {
            Context context = (Context) config.context;
            if (!(context instanceof Activity)) {
                AdHelpers.reportError("[LiftoffNativeAd] requires an Activity context to load ad.", callback);
            } else {
                // Native ads are built without an AdConfig, unlike the interstitial and app-open
                // paths.
                ad.nativeAd = new NativeAd(context, placementId);
                ad.nativeAd.setAdListener(ad);
                ad.nativeAd.load(null);
            }
        }
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull AdLoadCallback callback) {
        this.rewardedAd = new LiftoffRewardedAd(callback);
        throw null;
    }
}

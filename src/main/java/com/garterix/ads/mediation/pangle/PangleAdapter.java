/*
 * Adapts the Pangle SDK to the mediation layer. initialize shares one PangleInitListener whose
 * initializing and initialized flags and listener list ensure PAGSdk.init is started once, while
 * concurrent callers queue and later callers succeed immediately. The app-open, banner,
 * interstitial and native loads each wrap the config and callback in a Pangle wrapper, reject a
 * null or empty placement id, and otherwise call the format's static loadAd with a request object,
 * using the wrapper as the load listener.
 */
package com.garterix.ads.mediation.pangle;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.eliteantivirus.booster.applock.R;
import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;

import app.ads.AdHelpers;

import app.db.tasks.AdError2;

import callback.AdLoadCallback;
import callback.InitCallback;


import ads.config.AdExtras;
import ads.config.AppOpenAdConfig;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.NativeAdConfig;
import ads.config.RewardedAdConfig;

import pangleinit.PangleInitCallback;
import pangleinit.PangleInitListener;

import pangleads.PangleAppOpenAd;
import pangleads.PangleBannerAd;
import pangleads.PangleInterstitialAd;
import pangleads.PangleNativeAd;

import java.util.concurrent.atomic.AtomicBoolean;

public class PangleAdapter extends MediationAdapter {

    @Override
    public void initialize(@NonNull Context context,
                           @NonNull AdExtras extras, @NonNull InitCallback callback) {
        if (PangleInitListener.instance == null) {
            PangleInitListener.instance = new PangleInitListener();
        }
        PangleInitListener initializer = PangleInitListener.instance;
        PangleInitCallback initCallback = new PangleInitCallback(callback);
        String appId = extras.extras.getString("appId");
        // A null or empty appId fails without touching the shared flags, leaving the SDK free to
        // be started by a later valid call.
        if (TextUtils.isEmpty(appId)) {
            callback.onInitFailed("Failed to initialize Pangle SDK. Missing or invalid App ID.");
        } else if (initializer.initializing) {
            // Initialization is already running; wait for its result.
            initializer.listeners.add(initCallback);
        } else if (initializer.initialized) {
            // The SDK is already initialized, so the caller is told synchronously and its wrapper
            // is not queued.
            callback.onInitSuccess();
        } else {
            // The flag is set before PAGSdk.init so that calls arriving before the result join the
            // listener list instead of starting another init. The config carries the app id and
            // the launcher icon.
            initializer.initializing = true;
            initializer.listeners.add(initCallback);
            PAGSdk.init(context, new PAGConfig.Builder().appId(appId).appIcon(R.mipmap.ic_launcher).build(), initializer);
        }
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdConfig config,
                              @NonNull AdLoadCallback callback) {
        PangleAppOpenAd appOpenAd = new PangleAppOpenAd(config, callback);
        // The id is read through the wrapper's config. A missing id fails with an AdError2 sent to
        // the wrapper's callback, rather than through AdHelpers.reportError.
        String placementId = appOpenAd.config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdError2 error = new AdError2("Failed to load AppOpenAd ad from Pangle. Missing or invalid Placement ID.");
            appOpenAd.callback.onFailure(error);
        } else {
            PAGAppOpenRequest request = new PAGAppOpenRequest();
            // Caps the app-open load wait at 5000 ms. The other formats use requests with no
            // timeout set.
            request.setTimeout(5000);
            PAGAppOpenAd.loadAd(placementId, request, appOpenAd);
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config,
                             @NonNull AdLoadCallback callback) {
        PangleBannerAd bannerAd = new PangleBannerAd(config, callback);
        String placementId = config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdHelpers.reportError("Failed to load banner ad from Pangle. Missing or invalid Placement ID.", callback);
        } else {
            Context context = (Context) config.context;
            // The banner size is the largest preset that fits. For 320x50: 320 < 728, and 320 >=
            // 300 but 50 < 250, so it falls to BANNER_W_320_H_50. A 300x600 request passes the
            // second test and gets BANNER_W_300_H_250.
            BannerSize2 adSize = config.adSize;
            // Pick the largest Pangle size that fits the requested size.
            PAGBannerSize size = adSize.resolveWidth(context) >= 728 && adSize.resolveHeight(context) >= 90 ? PAGBannerSize.BANNER_W_728_H_90
                    : adSize.resolveWidth(context) >= 300 && adSize.resolveHeight(context) >= 250 ? PAGBannerSize.BANNER_W_300_H_250
                    : PAGBannerSize.BANNER_W_320_H_50;
            PAGBannerAd.loadAd(placementId, new PAGBannerRequest(size), bannerAd);
        }
        // The adapter field is assigned even when the placement id was missing, replacing any
        // earlier banner wrapper.
        this.bannerAd = bannerAd;
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdConfig config,
                                   @NonNull AdLoadCallback callback) {
        PangleInterstitialAd interstitialAd = new PangleInterstitialAd(config, callback);
        String placementId = interstitialAd.config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdError2 error = new AdError2("Failed to load interstitial ad from Pangle. Missing or invalid Placement ID.");
            interstitialAd.callback.onFailure(error);
        } else {
            // The wrapper is the load listener, and the request sets no size or timeout.
            PAGInterstitialAd.loadAd(placementId, new PAGInterstitialRequest(), interstitialAd);
        }
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig config, @NonNull AdLoadCallback callback) {
        PangleNativeAd nativeAd = new PangleNativeAd(config, callback);
        String placementId = config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdHelpers.reportError("Failed to load NativeAd from Pangle. Missing or invalid Placement ID.", callback);
        } else {
            // As with the interstitial, a default request is used and the wrapper receives the
            // load result.
            PAGNativeAd.loadAd(placementId, new PAGNativeRequest(), nativeAd);
        }
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull AdLoadCallback callback) {
        new AtomicBoolean();
        throw null;
    }
}

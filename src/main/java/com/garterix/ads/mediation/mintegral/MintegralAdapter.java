/*
 * Bridges the mediation layer to the Mintegral SDK. initialize uses one shared
 * MintegralInitListener whose initializing and initialized flags and listener list make concurrent
 * calls wait behind a single start, which runs on a new thread through DispatchRunnable. The
 * app-open, banner, interstitial and native loads each parse config.adUnitId with AdUnitParser
 * into a placement id and a unit id. If parsing returns null, nothing is requested. Otherwise each
 * load builds the matching Mintegral handler or view, registers its wrapper as the listener and
 * starts the load.
 */
package com.garterix.ads.mediation.mintegral;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ads.AdHelpers;

import adsupport.AdUnitIds;
import adsupport.AdUnitParser;

import callback.AdLoadCallback;
import callback.InitCallback;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBSplashHandler;
import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;


import ads.config.AdExtras;
import ads.config.AppOpenAdConfig;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.NativeAdConfig;
import ads.config.RewardedAdConfig;

import java.util.Map;

import mintegralads.MintegralAppOpenAd;
import mintegralads.MintegralBannerAd;
import mintegralads.MintegralInterstitialAd;
import mintegralads.MintegralNativeAd;

import mintegralinit.MintegralInitCallback;
import mintegralinit.MintegralInitListener;

import app.scheduling.DispatchRunnable;

public class MintegralAdapter extends MediationAdapter {

    @Override
    public void initialize(@NonNull Context context,
                           @NonNull AdExtras extras, @NonNull InitCallback callback) {
        if (MintegralInitListener.instance == null) {
            MintegralInitListener.instance = new MintegralInitListener();
        }
        MintegralInitListener initializer = MintegralInitListener.instance;
        MintegralInitCallback initCallback = new MintegralInitCallback(callback);
        String appId = extras.extras.getString("appId");
        String appKey = extras.extras.getString("appKey");
        // Only null is rejected here. An empty appId or appKey is passed on to the SDK. The
        // message includes both values so it shows which one is missing.
        if (appId == null || appKey == null) {
            String errorMessage = "Failed to initialize Mintegral SDK. Missing or invalid appId = " + appId + ", appKey = " + appKey + ".";
            callback.onInitFailed(errorMessage);
            return;
        }
        if (initializer.initializing) {
            // Initialization is already running; wait for its result.
            initializer.listeners.add(initCallback);
        } else if (initializer.initialized) {
            // The SDK is already initialized, so success is reported at once and nothing is
            // queued.
            callback.onInitSuccess();
        } else {
            // The flag is set before the thread starts so that calls made while it runs are queued
            // rather than starting another init. The SDK start runs off the calling thread, with
            // the shared listener handed to it.
            initializer.initializing = true;
            initializer.listeners.add(initCallback);
            new Thread(new DispatchRunnable(initializer, appId, appKey, context, 20)).start();
        }
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdConfig config,
                              @NonNull AdLoadCallback callback) {
        MintegralAppOpenAd appOpenAd = new MintegralAppOpenAd(config, callback);
        // AdUnitParser splits the single ad unit string into a placement id and a unit id, and it
        // is given the callback. A null result ends the request here.
        AdUnitIds adUnitIds = AdUnitParser.parse(config.adUnitId, callback);
        if (adUnitIds != null) {
            // The splash handler is kept on the wrapper, which is registered for load events.
            // preLoad only fetches the ad; nothing is displayed here.
            appOpenAd.splashHandler = new MBSplashHandler((String) adUnitIds.placementId, (String) adUnitIds.unitId, true, 2);
            appOpenAd.splashHandler.setSplashLoadListener(appOpenAd);
            appOpenAd.splashHandler.preLoad();
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config,
                             @NonNull AdLoadCallback callback) {
        MintegralBannerAd bannerAd = new MintegralBannerAd(config, callback);
        AdUnitIds adUnitIds = AdUnitParser.parse(config.adUnitId, callback);
        if (adUnitIds != null) {
            Context context = (Context) config.context;
            BannerSize2 adSize = config.adSize;
            // Convert the requested size from dp to pixels.
            float width = adSize.resolveWidth(context);
            // Converts to pixels rounded to the nearest whole value. At density 2.75, a width of
            // 320 gives 880 + 0.5 = 880.5, truncated to 880. A height of 50 gives 137.5 + 0.5 =
            // 138.
            int widthPx = (int) (context.getResources().getDisplayMetrics().density * width + 0.5F);
            float height = adSize.resolveHeight(context);
            int heightPx = (int) (context.getResources().getDisplayMetrics().density * height + 0.5F);
            BannerSize size = new BannerSize(5, widthPx, heightPx);
            bannerAd.bannerView = new MBBannerView(context);
            bannerAd.bannerView.init(size, (String) adUnitIds.placementId, (String) adUnitIds.unitId);
            // The same pixel size goes to the SDK and to the view's layout params, so the view is
            // laid out at the requested size.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.getWidth(), size.getHeight());
            bannerAd.bannerView.setLayoutParams(params);
            bannerAd.bannerView.setBannerAdListener(bannerAd);
            // The banner view is placed in a new FrameLayout kept on the wrapper before load is
            // called.
            bannerAd.container = new FrameLayout(context);
            bannerAd.container.addView(bannerAd.bannerView);
            bannerAd.bannerView.load();
        }
        // The adapter field is assigned even when parsing failed, replacing any earlier banner
        // wrapper.
        this.bannerAd = bannerAd;
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdConfig config,
                                   @NonNull AdLoadCallback callback) {
        MintegralInterstitialAd interstitialAd = new MintegralInterstitialAd(config, callback);
        AdUnitIds adUnitIds = AdUnitParser.parse(config.adUnitId, callback);
        if (adUnitIds != null) {
            // config.context is cast to Context, as in the native path, so a value of another type
            // throws ClassCastException.
            interstitialAd.interstitialHandler = new MBNewInterstitialHandler((Context) config.context,
                    (String) adUnitIds.placementId, (String) adUnitIds.unitId);
            interstitialAd.interstitialHandler.setInterstitialVideoListener(interstitialAd);
            interstitialAd.interstitialHandler.load();
        }
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig config, @NonNull AdLoadCallback callback) {
        MintegralNativeAd nativeAd = new MintegralNativeAd(config, callback);
        AdUnitIds adUnitIds = AdUnitParser.parse(config.adUnitId, callback);
        if (adUnitIds != null) {
            // The SDK helper builds the native properties for the placement and unit pair. These
            // are passed to the handler together with the context.
            Map<String, Object> nativeProperties = MBNativeHandler.getNativeProperties((String) adUnitIds.placementId, (String) adUnitIds.unitId);
            nativeAd.nativeHandler = new MBNativeHandler(nativeProperties, (Context) config.context);
            nativeAd.nativeHandler.setAdListener(nativeAd);
            nativeAd.nativeHandler.load();
        }
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull AdLoadCallback callback) {
        AdHelpers.checkNotNull(config);
        throw null;
    }
}

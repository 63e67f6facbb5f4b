/*
 * Adapter for Google Mobile Ads. Each load method wraps the config and callback in a loader object
 * and checks the ad unit id. On an empty id it reports failure through the callback. Otherwise it
 * builds an AdRequest with AdmobInitializer.buildAdRequest and starts the SDK load with the loader
 * as listener. Initialization goes through one shared AdmobInitializer whose initializing and
 * initialized flags and listener list coordinate callers: the first starts a background thread,
 * callers during that run queue their listener, and later callers succeed at once. Banners also
 * turn the configured BannerSize2 into an AdSize and are kept in bannerAd, so destroy() can
 * release them.
 */
package com.garterix.ads.mediation.admob;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;

import ads.config.AdExtras;
import ads.config.AppOpenAdConfig;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.NativeAdConfig;
import ads.config.RewardedAdConfig;

import app.ads.AdHelpers;

import app.db.tasks.AdError2;

import mediation.util.MediationParamUtils;


import app.tasks.TripleArgTaskRunnable;

import callback.AdLoadCallback;
import callback.InitCallback;

import initializer.AdmobInitializer;
import initializer.InitListenerWrapper;

import loader.AppOpenLoader;
import loader.BannerLoader;
import loader.InterstitialLoader;
import loader.NativeAdListener;
import loader.NativeLoader;
import loader.RewardedLoader;

import adbase.AdAdapterBase;

import callbacks.ClickCallback;

import java.util.ArrayList;

public class AdmobAdapter extends MediationAdapter {

    public static final String TAG = "AdmobAdapter";


    @Override
    public void initialize(@NonNull Context context, @NonNull AdExtras params, @NonNull InitCallback initListener) {

        // The initializer is created on first use, and every later call and every adapter instance
        // shares it.
        if (AdmobInitializer.instance == null) {
            AdmobInitializer.instance = new AdmobInitializer();
        }
        AdmobInitializer initializer = AdmobInitializer.instance;
        InitListenerWrapper listenerWrapper = new InitListenerWrapper(initListener);
        boolean initializing = initializer.initializing;
        ArrayList listeners = initializer.listeners;
        if (initializing) {
            // Initialization is running: wait for it to finish.
            listeners.add(listenerWrapper);
        } else if (initializer.initialized) {
            // Initialization has already finished, so success is reported synchronously and the
            // listener list is left alone.
            initListener.onInitSuccess();
        } else {
            // The flag is set before the thread starts, so a call arriving during the run takes
            // the queueing branch instead of starting a second run.
            initializer.initializing = true;
            listeners.add(listenerWrapper);
            new Thread(new TripleArgTaskRunnable(17, initializer, context)).start();
        }
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        NativeLoader nativeLoader =
                new NativeLoader(adConfig, adLoadCallback);
        String adUnitId = adConfig.adUnitId;
        // A null or empty id fails through the callback without contacting the SDK.
        if (TextUtils.isEmpty(adUnitId)) {
            AdHelpers.reportError("Failed to request ad. AdUnitId is null or empty", adLoadCallback);
        } else {
            Context context = (Context) adConfig.context;
            // The AdLoader delivers the native ad through the ClickCallback wrapper and load
            // events through NativeAdListener, and both are tied to the same nativeLoader.
            new AdLoader.Builder(context, adUnitId).forNativeAd(new ClickCallback(nativeLoader, 10))
                    .withAdListener(new NativeAdListener(nativeLoader, 1))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                    .loadAd(AdmobInitializer.buildAdRequest(adConfig));
        }
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        InterstitialLoader interstitialLoader =
                new InterstitialLoader(adConfig, adLoadCallback);
        // The id and context are read back from the loader's config, and the context is stored
        // untyped, hence the casts.
        AdAdapterBase loaderParams = interstitialLoader.config;
        String adUnitId = (String) loaderParams.adUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. AdUnitId is null or empty");
            // Unlike the native path, the failure goes straight to the loader's callback as an
            // AdError2.
            interstitialLoader.callback.onFailure(error);
        } else {
            AdRequest request = AdmobInitializer.buildAdRequest(loaderParams);
            // interstitialLoader acts as the SDK's load callback and receives either the loaded ad
            // or the load error.
            InterstitialAd.load((Context) loaderParams.context, adUnitId, request, interstitialLoader);
        }
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        AppOpenLoader appOpenLoader = new AppOpenLoader(adConfig, adLoadCallback);
        AdAdapterBase loaderParams = appOpenLoader.config;
        String adUnitId = (String) loaderParams.adUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. AdUnitId is null or empty");
            appOpenLoader.callback.onFailure(error);
        } else {
            AdRequest request = AdmobInitializer.buildAdRequest(loaderParams);
            // appOpenLoader plays the same load-callback role for the app-open format.
            AppOpenAd.load((Context) loaderParams.context, adUnitId, request, appOpenLoader);
        }
    }


    /**
     * This does not override the base class, so loadRewardedInterstitialAd keeps its default error
     * report for this adapter.
     */
    public void loadRewardedAd(@NonNull RewardedAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        new RewardedLoader(adLoadCallback);
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig adConfig, @NonNull AdLoadCallback adLoadCallback) {

        BannerLoader bannerLoader = new BannerLoader(adConfig, adLoadCallback);
        BannerAdConfig config = bannerLoader.config;
        String adUnitId = (String) config.adUnitId;
        boolean empty = TextUtils.isEmpty(adUnitId);
        AdLoadCallback callback = bannerLoader.callback;
        if (empty) {
            AdHelpers.reportError("Failed to request ad. PlacementID is null or empty.", callback);
        } else {
            AdView adView;
            // Creating the AdView can throw. The failure message then has the exception's message
            // appended.
            try {
                adView = bannerLoader.adView = new AdView((Context) config.context);
            } catch (Exception e) {
                callback.onFailure(new AdError2(MediationParamUtils.appendExceptionMessage(e, new StringBuilder("Failed to create banner ad: "))));
                // bannerAd is set even on this early return, so destroy() also reaches a loader
                // whose view failed to build.
                bannerAd = bannerLoader;
                return;
            }
            adView.setAdUnitId(adUnitId);
            BaseAdView bannerView = bannerLoader.adView;
            Context context = (Context) config.context;
            BannerSize2 bannerSize = config.adSize;
            int width = bannerSize.width;
            AdSize adSize;
            // A positive width with height -2 requests an inline adaptive banner at that width.
            // For example, width 300 gets the SDK's inline size for 300 dp in the current
            // orientation.
            if (width > 0 && bannerSize.height == -2) {
                adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width);
            } else if (bannerSize == BannerSize2.ADAPTIVE) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // The width in dp is pixel width over density, so 1080 px at density 3.0 gives 360
                // dp.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
                        (int) (displayMetrics.widthPixels / displayMetrics.density));
            } else {
                // Sentinels are resolved first. BANNER gives AdSize(320, 50), and a -1 width with
                // a fixed height becomes the screen width in dp.
                adSize = new AdSize(bannerSize.resolveWidth(context), bannerSize.resolveHeight(context));
            }
            // The SDK needs the size and the unit id set before loadAd, and the listener must be
            // attached before it so no load event is missed.
            bannerView.setAdSize(adSize);
            bannerLoader.adView.setAdListener(bannerLoader);
            bannerLoader.adView.loadAd(AdmobInitializer.buildAdRequest(config));
        }
        // This is reached on the empty-id path too, so bannerAd always points at the latest banner
        // loader.
        bannerAd = bannerLoader;
    }


}

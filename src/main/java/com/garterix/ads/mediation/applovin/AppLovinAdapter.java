/*
 * Connects the mediation adapter calls to the AppLovin MAX SDK. initialize lazily creates the
 * shared SdkManager, fails at once on a missing key, and otherwise either notifies the caller,
 * queues it behind a running setup, or starts setup on a new thread. Each load method goes through
 * loadAfterInitialize, which only reads the manager's sdk: it passes the sdk to a per-format
 * loader, or reports an error if initialization has not produced one yet. Each loader wraps the
 * config and callback in a format-specific ad object and checks the ad unit id. It then builds the
 * matching MAX object with that ad object as listener, starts the load and schedules a task on the
 * ad object's dispatcher.
 */
package com.garterix.ads.mediation.applovin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;

import ads.config.AdExtras;
import ads.config.AppOpenAdConfig;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.NativeAdConfig;
import ads.config.RewardedAdConfig;

import app.ads.applovin.AppLovinAppOpenAd;
import app.ads.applovin.AppLovinBannerAd;
import app.ads.applovin.AppLovinInterstitialAd;
import app.ads.applovin.AppLovinNativeAd;
import app.ads.applovin.AppOpenTask;
import app.ads.applovin.BannerTask;
import app.ads.applovin.InterstitialTask;

import applovinsdk.InitCallbackWrapper;
import applovinsdk.SdkManager;
import applovinsdk.SdkReadyCallback;

import callback.AdLoadCallback;
import callback.InitCallback;

import adbase.AdAdapterBase;
import app.db.tasks.AdError2;

import app.ads.AdHelpers;



import app.tasks.CodedTaskRunnable;
import app.tasks.QuadArgTaskRunnable;

import unsupported.UnsupportedFormat;

import java.util.ArrayList;

public class AppLovinAdapter extends MediationAdapter {

    @Override
    public void initialize(@NonNull Context context, @NonNull AdExtras extras, @NonNull InitCallback callback) {
        // SdkManager.instance is created by whichever of initialize or loadAfterInitialize runs
        // first, so both always work on the same manager.
        if (SdkManager.instance == null) {
            SdkManager.instance = new SdkManager();
        }
        SdkManager manager = SdkManager.instance;
        InitCallbackWrapper wrapper = new InitCallbackWrapper(callback);
        String sdkKey = extras.extras.getString("sdkKey");
        // A null or empty key fails before any manager state changes, so a later call with a valid
        // key can still start setup.
        if (TextUtils.isEmpty(sdkKey)) {
            callback.onInitFailed("Failed to initialize AppLovin SDK. Missing or invalid Sdk Key.");
        } else {
            boolean initializing = manager.initializing;
            ArrayList pendingCallbacks = manager.pendingCallbacks;
            // There are three cases. While setup is running, the wrapper waits in the pending
            // list. When an sdk already exists, it is notified right away. Otherwise the
            // initializing flag is set and the wrapper is queued before the setup thread starts,
            // so later calls take the first case instead of starting a second thread.
            if (initializing) {
                pendingCallbacks.add(wrapper);
            } else {
                AppLovinSdk sdk = manager.sdk;
                if (sdk != null) {
                    wrapper.onSdkReady(sdk);
                } else {
                    manager.initializing = true;
                    pendingCallbacks.add(wrapper);
                    new Thread(new QuadArgTaskRunnable(manager, context, sdkKey, 13)).start();
                }
            }
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config, @NonNull AdLoadCallback callback) {
        // The lambda captures config and callback, so the banner load runs on the caller's thread
        // only when the sdk already exists.
        loadAfterInitialize(callback, sdk -> loadBannerAdWithSdk(this, config, callback, sdk));
    }

    public static void loadBannerAdWithSdk(AppLovinAdapter adapter, BannerAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        adapter.doLoadBannerAd(config, callback, sdk);
    }

    private void doLoadBannerAd(BannerAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        AppLovinBannerAd bannerAd = new AppLovinBannerAd(config, callback, sdk);
        BannerAdConfig bannerConfig = bannerAd.loader;
        String adUnitId = (String) bannerConfig.adUnitId;
        // On an empty id the failure goes through the ad object's requester, and the adapter still
        // keeps the ad object below.
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. adUnitId is null or empty.");
            bannerAd.requester.onFailure(error);
        } else {
            BannerSize2 adSize = bannerConfig.adSize;
            // MREC is picked only when the size has a positive width and its height field equals
            // -2. For example, a width of 300 with a height of -2 gives MREC, while 320 by 50
            // gives BANNER.
            MaxAdFormat format = adSize.width > 0 && adSize.height == -2 ? MaxAdFormat.MREC : MaxAdFormat.BANNER;
            Context context = (Context) bannerConfig.context;
            bannerAd.view = new MaxAdView(adUnitId, format, bannerAd.sdk, context);
            bannerAd.view.setListener(bannerAd);
            // -1 lets the banner fill the parent width
            int width = adSize.resolveHeight(context) >= 250 ? AppLovinSdkUtils.dpToPx(context, 300) : -1;
            // The resolved height falls into one of three buckets: 250 or more gives 250dp, 90 to
            // 249 gives 90dp, and anything lower gives 50dp. A resolved height of 100 gives 90dp
            // and full width, while 250 gives a fixed 300dp by 250dp box.
            int heightDp = adSize.resolveHeight(context);
            int height = heightDp >= 250 ? AppLovinSdkUtils.dpToPx(context, 250)
                    : heightDp >= 90 ? AppLovinSdkUtils.dpToPx(context, 90)
                    : AppLovinSdkUtils.dpToPx(context, 50);
            bannerAd.view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            // The view is placed in a new FrameLayout, which matches the FrameLayout.LayoutParams
            // set on it just before.
            bannerAd.container = new FrameLayout(context);
            bannerAd.container.addView(bannerAd.view);
            bannerAd.view.loadAd();
            // The task is scheduled only after loadAd has been called on the configured view.
            bannerAd.dispatcher.schedule(new BannerTask(bannerAd, 1));
        }
        // The ad object is stored whether the request started or failed on the id check.
        this.bannerAd = bannerAd;
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdConfig config, @NonNull AdLoadCallback callback) {
        loadAfterInitialize(callback, sdk -> loadInterstitialAdWithSdk(config, callback, sdk));
    }

    public static void loadInterstitialAdWithSdk(InterstitialAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        doLoadInterstitialAd(config, callback, sdk);
    }

    private static void doLoadInterstitialAd(InterstitialAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        AppLovinInterstitialAd interstitialAd = new AppLovinInterstitialAd(config, callback, sdk);
        AdAdapterBase requestConfig = interstitialAd.loader;
        String adUnitId = (String) requestConfig.adUnitId;
        boolean empty = TextUtils.isEmpty(adUnitId);
        AdLoadCallback loadCallback = interstitialAd.request;
        if (empty) {
            AdHelpers.reportError("Failed to request ad. adUnitId is null or empty.", loadCallback);
        } else {
            Context context = (Context) requestConfig.context;
            // Interstitials need an Activity, because MaxInterstitialAd is built with one. Any
            // other context is reported through the ad object's request callback.
            if (!(context instanceof Activity)) {
                AdHelpers.reportError("AppLovin InterstitialAd requires an Activity context to request ad.", loadCallback);
            } else {
                Activity activity = (Activity) context;
                interstitialAd.ad = new MaxInterstitialAd(adUnitId, interstitialAd.sdk, activity);
                interstitialAd.ad.setListener(interstitialAd);
                interstitialAd.ad.loadAd();
                interstitialAd.dispatcher.schedule(new InterstitialTask(interstitialAd, 0));
            }
        }
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull AdLoadCallback callback) {
        loadAfterInitialize(callback, sdk -> failRewardedAdUnsupported(callback, sdk));
    }

    public static void failRewardedAdUnsupported(AdLoadCallback callback, AppLovinSdk sdk) {
        doLoadRewardedAd(null, callback, sdk);
    }

    private static void doLoadRewardedAd(RewardedAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        new UnsupportedFormat(5);
        throw null;
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig config, @NonNull AdLoadCallback callback) {
        loadAfterInitialize(callback, sdk -> loadNativeAdWithSdk(config, callback, sdk));
    }

    public static void loadNativeAdWithSdk(NativeAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        doLoadNativeAd(config, callback, sdk);
    }

    /**
     * Follows the same pattern as the interstitial path, except that any Context is accepted. The
     * config is read from adapterLoader, while the loader field holds the MAX native loader.
     */
    private static void doLoadNativeAd(NativeAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        AppLovinNativeAd nativeAd = new AppLovinNativeAd(config, callback, sdk);
        AdAdapterBase requestConfig = nativeAd.adapterLoader;
        String adUnitId = (String) requestConfig.adUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. adUnitId is null or empty.");
            nativeAd.requester.onFailure(error);
        } else {
            Context context = (Context) requestConfig.context;
            nativeAd.loader = new MaxNativeAdLoader(adUnitId, nativeAd.sdk, context);
            nativeAd.loader.setNativeAdListener(nativeAd);
            nativeAd.loader.loadAd();
            nativeAd.dispatcher.schedule(new CodedTaskRunnable(nativeAd, 22));
        }
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdConfig config, @NonNull AdLoadCallback callback) {
        loadAfterInitialize(callback, sdk -> loadAppOpenAdWithSdk(config, callback, sdk));
    }

    public static void loadAppOpenAdWithSdk(AppOpenAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        doLoadAppOpenAd(config, callback, sdk);
    }

    /**
     * App open ads need no context, because MaxAppOpenAd is built from the ad unit id and sdk
     * alone.
     */
    private static void doLoadAppOpenAd(AppOpenAdConfig config, AdLoadCallback callback, AppLovinSdk sdk) {
        AppLovinAppOpenAd appOpenAd = new AppLovinAppOpenAd(config, callback, sdk);
        String adUnitId = appOpenAd.loader.adUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. adUnitId is null or empty.");
            appOpenAd.request.onFailure(error);
        } else {
            appOpenAd.ad = new MaxAppOpenAd(adUnitId, appOpenAd.sdk);
            appOpenAd.ad.setListener(appOpenAd);
            appOpenAd.ad.loadAd();
            appOpenAd.dispatcher.schedule(new AppOpenTask(appOpenAd, 1));
        }
    }

    /**
     * Never starts initialization itself, so initialize must have finished first; until it does,
     * every load fails with "AppLovin SDK not initialize!". When the sdk exists, the callback runs
     * synchronously on the calling thread.
     */
    private void loadAfterInitialize(AdLoadCallback callback, SdkReadyCallback sdkCallback) {
        if (SdkManager.instance == null) {
            SdkManager.instance = new SdkManager();
        }
        SdkManager manager = SdkManager.instance;
        AppLovinSdk sdk = manager.sdk;
        if (sdk != null) {
            sdkCallback.onSdkReady(sdk);
        } else {
            AdHelpers.reportError("AppLovin SDK not initialize!", callback);
        }
    }
}

/*
 * Serves ads from the in-house source through the shared InHouseAdManager singleton.
 * Initialization needs no setup. Each load method wraps the config and callback in a
 * format-specific loader object and calls manager.loadAd with the matching AdType and a result
 * object built around that loader. The banner path first creates and configures a BannerAdView,
 * then requests through that view's own unit id and context.
 */
package com.garterix.ads.mediation.inhouse;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads3.BannerAdSize;
import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;

import callback.AdLoadCallback;
import callback.InitCallback;

import ads.config.AdExtras;
import ads.config.AppOpenAdConfig;
import adconfig.AppWallAdConfig;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.NativeAdConfig;
import ads.config.RewardedAdConfig;

import dispatch.LoadResultDispatcher;

import app.db.tasks.AdError2;
import errors.DualArgTask;

import app.ads2.MultiCallback;

import app.ads.AdHelpers;

import inhouse.AppListener;
import inhouse.AppOpenLoader;
import inhouse.BannerLoader;
import inhouse.InterstitialLoader;
import inhouse.SectionConfig;

import inhousemanager.InHouseAdManager;

import bannerads.BannerAdView;

import relay.LoadResultRelay;

import text.Messages;

import adtype.AdType;

public class InHouseAdapter extends MediationAdapter {
    /**
     * Init always succeeds synchronously. The callback hears it at once.
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull AdExtras extras, @NonNull InitCallback callback) {
        ((InitCallback) callback).onInitSuccess();
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config, @NonNull AdLoadCallback callback) {
        BannerLoader loader = new BannerLoader(config, callback);
        Context context = (Context) config.context;
        // If building the view throws, the exception's message is added after "Failed to create
        // banner ad: " and reported through the loader's callback. The return then skips the rest
        // of the setup.
        try {
            loader.bannerView = new BannerAdView((Context) config.context);
        } catch (Exception e) {
            AdError2 error = new AdError2(Messages.appendMessage(e, new StringBuilder("Failed to create banner ad: ")));
            loader.callback.onFailure(error);
            return;
        }
        String adUnitId = (String) config.adUnitId;
        // An empty id leaves the view's unit id untouched, and the request below still reads
        // bannerView.adUnitId.
        if (!TextUtils.isEmpty(adUnitId)) {
            loader.bannerView.setAdUnitId(adUnitId);
        }
        BannerSize2 adSize = config.adSize;
        // Width and height are resolved against the config's context and passed to the view as a
        // BannerAdSize.
        loader.bannerView.setAdSize(new BannerAdSize(adSize.resolveWidth(context), adSize.resolveHeight(context)));
        loader.bannerView.setAdListener(loader);
        BannerAdView bannerView = loader.bannerView;
        // The loaded flag is reset to FALSE before each request is sent.
        bannerView.loaded = Boolean.FALSE;
        // The request uses the view's context and unit id rather than reading them from the config
        // again.
        InHouseAdManager.getInstance().loadAd(bannerView.getContext(), AdType.BANNER, bannerView.adUnitId, new MultiCallback(bannerView, 6));
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdConfig config, @NonNull AdLoadCallback callback) {
        InterstitialLoader loader = new InterstitialLoader(config, callback);
        String adUnitId = (String) config.adUnitId;
        Context context = (Context) config.context;
        // The unit id is not checked here; it goes to the manager exactly as the config holds it.
        InHouseAdManager.getInstance().loadAd(context, AdType.INTERSTITIAL, adUnitId, new LoadResultDispatcher(loader, 15));
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull AdLoadCallback callback) {
        AdHelpers.consume(config);
        throw null;
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig config, @NonNull AdLoadCallback callback) {
        SectionConfig loader = new SectionConfig(config, callback);
        String adUnitId = (String) config.adUnitId;
        Context context = (Context) config.context;
        InHouseAdManager manager = InHouseAdManager.getInstance();
        // Unlike the other formats, the result object for native ads is given the manager as well
        // as the loader.
        manager.loadAd(context, AdType.NATIVE, adUnitId, new DualArgTask(manager, loader, 20));
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdConfig config, @NonNull AdLoadCallback callback) {
        AppOpenLoader loader = new AppOpenLoader(config, callback);
        String adUnitId = (String) config.adUnitId;
        Context context = (Context) config.context;
        InHouseAdManager.getInstance().loadAd(context, AdType.APP_OPEN, adUnitId, new LoadResultDispatcher(loader, 18));
    }

    @Override
    public void loadAppWallAd(@NonNull AppWallAdConfig config, @NonNull AdLoadCallback callback) {
        AppListener loader = new AppListener(config, callback);
        String adUnitId = (String) config.adUnitId;
        Context context = (Context) config.context;
        // App wall ads follow the same path as interstitials, with a LoadResultRelay carrying the
        // result to the loader.
        InHouseAdManager.getInstance().loadAd(context, AdType.APP_WALL, adUnitId, new LoadResultRelay(loader, 9));
    }
}

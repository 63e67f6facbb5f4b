/*
 * Adapts mediation calls to the IronSource SDK. Initialization follows a shared-manager pattern:
 * callers queue while setup runs, succeed at once once initialized, and otherwise start setup on a
 * thread together with a 10-second timeout on the manager's handler. Banners are built per
 * request. Interstitial and rewarded loads instead register a holder with a shared singleton
 * manager and either deliver right away when IronSource reports an ad ready or ask the manager to
 * load. destroy marks both holders and takes them out of their managers.
 */
package com.garterix.ads.mediation.ironsource;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;

import callback.AdLoadCallback;
import callback.InitCallback;

import ads.config.AdExtras;
import ads.config.BannerAdConfig;
import ads.config.InterstitialAdConfig;
import ads.config.RewardedAdConfig;

import ads.ironsource.AdStateHolder;
import ads.ironsource.IronSourceBannerAd;
import ads.ironsource.IronSourceInterstitialAd;

import ironsourceads.InterstitialManager;
import ironsourceads.RewardedManager;

import ironsourcesdk.IronSourceInitCallback;
import ironsourcesdk.IronSourceManager;

import app.ads.AdHelpers;


import ads.mediation.InterstitialAd2;

import app.tasks.QuadArgTaskRunnable;

import java.util.ArrayList;

public class IronSourceAdapter extends MediationAdapter {
    /**
     * Holds the most recent rewarded holder, so destroy can mark it and find it again by identity
     * in RewardedManager.
     */
    private AdStateHolder rewardedAd;
    /**
     * Holds the most recent interstitial, so destroy can flag it as destroyed and unregister it.
     */
    private IronSourceInterstitialAd interstitialAd;

    @Override
    public void initialize(@NonNull Context context, @NonNull AdExtras extras, @NonNull InitCallback callback) {
        if (IronSourceManager.instance == null) {
            IronSourceManager.instance = new IronSourceManager();
        }
        IronSourceManager manager = IronSourceManager.instance;
        IronSourceInitCallback initCallback = new IronSourceInitCallback(callback);
        String appKey = extras.extras.getString("appKey");
        // The app key is checked before the context. Both failures return before the manager
        // changes, so a later valid call can still start setup.
        if (TextUtils.isEmpty(appKey)) {
            callback.onInitFailed("Failed to initialize IronSource SDK. Missing or invalid App Key.");
        } else if (!(context instanceof Activity)) {
            callback.onInitFailed("IronSource SDK requires an Activity context to initialize.");
        } else {
            Activity activity = (Activity) context;
            boolean initializing = manager.initializing;
            ArrayList pendingCallbacks = manager.pendingCallbacks;
            if (initializing) {
                pendingCallbacks.add(initCallback);
            } else if (manager.initialized) {
                callback.onInitSuccess();
            } else {
                manager.initializing = true;
                pendingCallbacks.add(initCallback);
                // The user id comes from IronSource.getAdvertiserId for the activity and is set on
                // the calling thread before setup starts.
                IronSource.setUserId(IronSource.getAdvertiserId(activity));
                // The timeout runnable is posted for 10000 ms, which is 10 seconds, before the
                // setup thread starts.
                manager.handler.postDelayed(manager.timeoutRunnable, 10000L);
                new Thread(new QuadArgTaskRunnable(manager, activity, appKey, 15)).start();
            }
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config, @NonNull AdLoadCallback callback) {
        IronSourceBannerAd bannerAd = new IronSourceBannerAd(config, callback);
        String placementId = (String) config.adUnitId;
        if (TextUtils.isEmpty(placementId)) {
            AdHelpers.reportError("Failed to load banner ad from IronSource. Missing or invalid Placement ID.", callback);
        } else {
            Context context = (Context) config.context;
            if (!(context instanceof Activity)) {
                AdHelpers.reportError("IronSource requires an Activity context to request ad.", callback);
            } else {
                Activity activity = (Activity) context;
                BannerSize2 size = config.adSize;
                int width = size.resolveWidth(context);
                int height = size.resolveHeight(context);

                ISBannerSize adSize;
                // ADAPTIVE is tested first, so it maps to SMART whatever its dimensions. Sizes
                // then go from largest to smallest: 320 by 100 gives LARGE, while 300 by 100 fails
                // both the RECTANGLE and LARGE checks and falls back to BANNER.
                if (size == BannerSize2.ADAPTIVE) {
                    adSize = ISBannerSize.SMART;
                } else if (width >= 300 && height >= 250) {
                    adSize = ISBannerSize.RECTANGLE;
                } else if (width >= 320 && height >= 90) {
                    adSize = ISBannerSize.LARGE;
                } else {
                    adSize = ISBannerSize.BANNER;
                }

                bannerAd.bannerLayout = IronSource.createBanner(activity, adSize);
                bannerAd.bannerLayout.setLevelPlayBannerListener(bannerAd);
                bannerAd.container = new FrameLayout(context);
                bannerAd.container.addView(bannerAd.bannerLayout);
                IronSource.loadBanner(bannerAd.bannerLayout);
            }
        }
        // The ad object is stored even when a check above has already reported an error.
        this.bannerAd = bannerAd;
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdConfig config, @NonNull AdLoadCallback callback) {
        IronSourceInterstitialAd interstitialAd = new IronSourceInterstitialAd(config, callback);
        this.interstitialAd = interstitialAd;
        InterstitialManager manager = InterstitialManager.instance;
        // Registration and delivery happen under the manager's lock. The contains check keeps a
        // holder from being listed twice.
        synchronized (manager) {
            if (!manager.contains(interstitialAd)) {
                manager.ads.add(interstitialAd);
            }
            // When the manager's state is not 1, a ready interstitial is handed over at once, and
            // the value onSuccess returns is kept as adData. Otherwise the manager is asked to
            // load.
            if (manager.state != 1) {
                if (IronSource.isInterstitialReady()) {
                    if (!interstitialAd.destroyed) {
                        interstitialAd.adData = (InterstitialAd2) callback.onSuccess(interstitialAd);
                    }
                } else {
                    manager.load();
                }
            }
        }
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull AdLoadCallback callback) {
        AdStateHolder rewardedAd = new AdStateHolder(callback);
        this.rewardedAd = rewardedAd;
        RewardedManager manager = RewardedManager.instance;
        synchronized (manager) {
            if (!manager.contains(rewardedAd)) {
                manager.ads.add(rewardedAd);
            }
            if (manager.state != 1) {
                if (IronSource.isRewardedVideoAvailable()) {
                    // The shown flag, which destroy sets, stops delivery to a holder that is
                    // already finished; the value onSuccess returns is discarded.
                    if (!rewardedAd.shown) {
                        AdHelpers.consume(callback.onSuccess(rewardedAd));
                    }
                } else {
                    manager.load();
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Setting destroyed stops the ready path in loadInterstitialAd from delivering to this
        // holder.
        if (interstitialAd != null) {
            interstitialAd.destroyed = true;
            InterstitialManager.instance.remove(interstitialAd);
        }
        if (rewardedAd != null) {
            rewardedAd.shown = true;
            RewardedManager manager = RewardedManager.instance;
            synchronized (manager) {
                // The rewarded holder is found by reference inside the manager's lock, and only
                // its first match is removed. With a list of [a, rewardedAd, b], index 1 is
                // removed; when the holder is absent, the index ends at -1 and the list stays
                // unchanged.
                int index = 0;
                while (true) {
                    if (index >= manager.ads.size()) {
                        index = -1;
                        break;
                    }
                    if (manager.ads.get(index) == rewardedAd) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    manager.ads.remove(index);
                }
                return;
            }
        }
    }
}

package openad;

import android.util.Log;

import ads.mediation.AppOpenAd2;
import app.ads.AdHelpers;
import app.db.tasks.AdError2;
import appopen.AppOpenAdManager;
import callbacks.AdResultCallback;
import listener.AppOpenAdLoadListener;

/**
 * Load listener of an app-open ad. Kind 0 hands the result (or null) to an AdResultCallback
 * target; any other kind fills the target AppOpenAdManager.
 */
public final class AppOpenLoadCallback implements AppOpenAdLoadListener {
    public final Object target;
    public final int kind;

    public AppOpenLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 0:
                ((AdResultCallback) target).invoke(ad);
                break;
            default:
                AppOpenAdManager manager = (AppOpenAdManager) target;
                manager.appOpenAd = (AppOpenAd2) ad;
                manager.isLoadingAd = false;
                manager.loadTime = AdHelpers.currentTimeMillis();
                Log.d("AppOpenAdManager", "onAppOpenAdLoaded");
                break;
        }
    }

    @Override
    public void onLoadFailed(AdError2 error) {
        switch (kind) {
            case 0:
                ((AdResultCallback) target).invoke(null);
                break;
            default:
                ((AppOpenAdManager) target).isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad");
                break;
        }
    }

    @Override
    public void onMessage(String message) {
    }
}

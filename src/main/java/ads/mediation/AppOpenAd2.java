/*
 * Wraps a network app-open ad together with the mediation unit id it was loaded for. It forwards
 * click, shown, dismissed and show-failure events to an optional listener, and each forward does
 * nothing while the listener is null. The static load builds a FullScreenAdLoader in app-open
 * mode. With no unit id it reports the failure at once; otherwise it hands the loader to the
 * shared config instance, whose initialize callbacks continue the load. Dismissal also stamps the
 * shared last full-screen ad time.
 */
package ads.mediation;

import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import app.consent.ConfigListener;
import app.db.tasks.AdError2;
import app.looping.AdsLoader;
import callbacks.AdResultCallback;
import listener.AppOpenAdLoadListener;
import listener.AppWallListener;
import appopen.AppOpenAdManager;
import openad.AppOpenLoadCallback;
import networkad.AppOpenNetworkAd;

/**
 * Represents a loaded app open ad.
 */
public final class AppOpenAd2 {

    public final String adUnitId;
    public final AppOpenNetworkAd adResponse;
    public AppWallListener listener;

    public AppOpenAd2(String unitId, AppOpenNetworkAd response) {
        adUnitId = unitId;
        adResponse = response;
    }

    public static void load(ContextWrapper context, String adUnitId, AppOpenLoadCallback listener) {
        FullScreenAdLoader loader = new FullScreenAdLoader(context, adUnitId, listener);
        if (TextUtils.isEmpty(loader.adUnitId)) {
            // A null or empty unit id never reaches config. The failure goes straight to the
            // callback, and its kind picks the target: kind 0 gets invoke(null), and any other
            // kind is cast to the manager and has isLoadingAd cleared.
            final AppOpenAdLoadListener listener1 = (AppOpenAdLoadListener) loader.listener;
            if (listener1 != null) {
                AppOpenLoadCallback callback = (AppOpenLoadCallback) listener1;
                switch (callback.kind) {
                    case 0:
                        ((AdResultCallback) callback.target).invoke(null);
                        break;
                    default:
                        ((AppOpenAdManager) callback.target).isLoadingAd = false;
                        Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad");
                        break;
                }
            }
        } else {
            // The loader implements the initialize callbacks, so the waterfall starts from its
            // onInitializeSuccess or onInitializeFail.
            ConfigListener.instance.initialize(loader);
        }
    }

    public void notifyAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    public void notifyAdShown() {
        if (listener != null) listener.onAdShowed();
    }

    public void notifyAdDismissed() {
        // Exempt unit ids leave lastFullScreenAdTime unchanged, but the listener still hears the
        // dismissal in both cases.
        if (!ConfigListener.instance.getAdConfig().exemptAdUnitIds.contains(adUnitId)) {
            AdsLoader.lastFullScreenAdTime = System.currentTimeMillis();
        }
        if (listener != null) listener.onAdDismissed();
    }

    public void notifyAdFailed(AdError2 adError) {
        if (listener != null) listener.onAdFailedToShow(adError);
    }

    /** A click on the shown ad, as the Mintegral splash host reports it. */
    public void onAdClicked() {
        notifyAdClicked();
    }

    /** A show failure, as the Mintegral splash host reports it. */
    public void onFailure(AdError2 adError) {
        notifyAdFailed(adError);
    }
}

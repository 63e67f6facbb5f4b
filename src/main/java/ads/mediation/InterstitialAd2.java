/*
 * Holds a loaded interstitial network ad with its unit id and relays show-lifecycle events to an
 * optional listener. load starts a FullScreenAdLoader in interstitial mode, fails at once for a
 * missing unit id, and otherwise hands it to config. show checks two shared AdsLoader gates,
 * creates a ConnectivityMonitor around an AdRefreshTask that wraps a coded task for this ad, then
 * asks the network ad to display.
 */
package ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import app.consent.ConfigListener;
import app.db.tasks.AdError2;
import app.looping.AdsLoader;
import app.core.ConnectivityMonitor;
import app.tasks.CodedTaskRunnable;
import app.dispatch.AdRefreshTask;
import networkad.AdInterstitialCallback;
import listener.AppWallListener;
import listener.InterstitialListener;

/**
 * Represents an interstitial ad.
 */
public final class InterstitialAd2 {

    public final String adUnitId;
    public final AdInterstitialCallback ad;
    public AppWallListener listener;

    public InterstitialAd2(String unitId, AdInterstitialCallback response) {
        adUnitId = unitId;
        ad = response;
    }

    /**
     * Loads an interstitial ad.
     */
    public static void load(Context context, String adUnitId, InterstitialListener listener) {
        FullScreenAdLoader loader = new FullScreenAdLoader(context, adUnitId, listener);
        if (TextUtils.isEmpty(loader.adUnitId)) {
            loader.notifyLoadFailed(new AdError2("Please set adUnitId"));
        } else {
            ConfigListener.instance.initialize(loader);
        }
    }

    public void notifyAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    public void notifyAdShown() {
        if (listener != null) listener.onAdShowed();
    }

    /**
     * Dismissal is handled once. The listener is cleared after onAdDismissed, so a second
     * dismissal neither restamps lastFullScreenAdTime nor notifies anyone, and later events reach
     * no listener.
     */
    public void notifyAdDismissed() {
        if (listener != null) {
            if (!ConfigListener.instance.getAdConfig().exemptAdUnitIds.contains(adUnitId)) {
                AdsLoader.lastFullScreenAdTime = System.currentTimeMillis();
            }
            listener.onAdDismissed();
            listener = null;
        }
    }

    public void notifyAdFailed(AdError2 adError) {
        if (listener != null) listener.onAdFailedToShow(adError);
    }

    /**
     * Shows the interstitial ad.
     */
    public void show(Context context) {
        // When canShowAd refuses, show returns silently without notifying the listener. A refusal
        // by canShowAdUnit is reported as a show failure.
        if (!AdsLoader.canShowAd(context)) {
            return;
        }
        if (!AdsLoader.canShowAdUnit(adUnitId)) {
            notifyAdFailed(AdsLoader.showBlockedError());
            return;
        }
        CodedTaskRunnable onClosed = new CodedTaskRunnable(this, 26);
        // The monitor is created before showAd, so it is already in place when the network ad
        // starts displaying.
        new ConnectivityMonitor(context, new AdRefreshTask(onClosed, 5));
        ad.showAd(context);
    }

}

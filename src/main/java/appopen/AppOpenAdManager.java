package appopen;

import android.app.Activity;
import android.util.Log;

import ads.mediation.AppOpenAd2;
import app.db.tasks.AdError2;
import app.ui.ads.AdUtils;
import listener.AppWallListener;
import openad.AppOpenLoadCallback;

/**
 * Keeps one app-open ad loaded and shows it when the app comes to the front. A loaded ad is used
 * for at most four hours.
 */
public final class AppOpenAdManager {
    private static final long MAX_AGE_MS = 4L * 3600_000L;

    public final String adUnitId;
    public AppOpenAd2 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < MAX_AGE_MS;
    }

    public void loadAd(Activity activity) {
        if (isLoadingAd || isAdAvailable() || !AdUtils.isAdsEnabled()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd2.load(activity, adUnitId, new AppOpenLoadCallback(this, 1));
    }

    /**
     * Shows the loaded ad over the activity, then loads the next one; without an ad it only
     * starts a load.
     */
    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd || !AdUtils.isAdsEnabled()) {
            return;
        }
        if (!isAdAvailable()) {
            loadAd(activity);
            return;
        }
        final AppOpenAd2 ad = appOpenAd;
        appOpenAd = null;
        isShowingAd = true;
        ad.listener = new AppWallListener() {
            public void onAdShowed() {
            }

            public void onAdClicked() {
            }

            public void onAdImpression() {
            }

            public void onAdDismissed() {
                isShowingAd = false;
                loadAd(activity);
            }

            public void onAdFailedToShow(AdError2 error) {
                Log.d("AppOpenAdManager", "onAdFailedToShow " + error.message);
                isShowingAd = false;
                loadAd(activity);
            }
        };
        ad.adResponse.showAd(activity);
    }

    public void release() {
        appOpenAd = null;
        isLoadingAd = false;
    }
}

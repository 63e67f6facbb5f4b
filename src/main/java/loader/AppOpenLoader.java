package loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adbase.AdAdapterBase;
import ads.config.AppOpenAdConfig;
import ads.mediation.AppOpenAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AppOpenNetworkAd;

/**
 * An AdMob app-open ad: its load result goes to callback, its show events to the AppOpenAd2 that
 * onSuccess returned.
 */
public final class AppOpenLoader extends AppOpenAd.AppOpenAdLoadCallback implements AppOpenNetworkAd {
    public final AdAdapterBase config;
    public final AdLoadCallback callback;
    public AppOpenAd ad;
    public AppOpenAd2 showCallback;

    public AppOpenLoader(AppOpenAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.ad = ad;
        showCallback = (AppOpenAd2) callback.onSuccess(this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onFailure(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
    }

    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (showCallback != null) showCallback.notifyAdFailed(new AdError2("Admob AppOpenAd requires an Activity context to show ad."));
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (showCallback != null) showCallback.notifyAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (showCallback != null) showCallback.notifyAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                if (showCallback != null) showCallback.notifyAdFailed(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
            }

            @Override
            public void onAdClicked() {
                if (showCallback != null) showCallback.notifyAdClicked();
            }
        });
        ad.show((Activity) context);
    }
}

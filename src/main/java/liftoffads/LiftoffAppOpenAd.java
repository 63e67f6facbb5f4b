package liftoffads;

import android.content.Context;

import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;

import ads.config.AppOpenAdConfig;
import ads.mediation.AppOpenAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AppOpenNetworkAd;

/**
 * A Liftoff (Vungle) full-screen ad shown as an app-open ad: its load result goes to callback, its show events to the
 * AppOpenAd2 that onSuccess returned.
 */
public final class LiftoffAppOpenAd implements InterstitialAdListener, AppOpenNetworkAd {
    public final AppOpenAdConfig config;
    public final AdLoadCallback callback;
    public InterstitialAd interstitialAd;
    public AppOpenAd2 showCallback;

    public LiftoffAppOpenAd(AppOpenAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void showAd(Context context) {
        if (interstitialAd == null || !interstitialAd.canPlayAd()) {
            if (showCallback != null) showCallback.notifyAdFailed(new AdError2("[LiftoffAppOpenAd] Ad not Ready."));
            return;
        }
        interstitialAd.play(context);
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        showCallback = (AppOpenAd2) callback.onSuccess(this);
    }

    @Override
    public void onAdStart(BaseAd ad) {
        if (showCallback != null) showCallback.notifyAdShown();
    }

    @Override
    public void onAdImpression(BaseAd ad) {
    }

    @Override
    public void onAdEnd(BaseAd ad) {
        if (showCallback != null) showCallback.notifyAdDismissed();
    }

    @Override
    public void onAdClicked(BaseAd ad) {
        if (showCallback != null) showCallback.notifyAdClicked();
    }

    @Override
    public void onAdLeftApplication(BaseAd ad) {
    }

    @Override
    public void onAdFailedToRequest(BaseAd ad, VungleError error) {
        callback.onFailure(new AdError2(error.getCode() + " : " + error.getMessage()));
    }

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) {
        callback.onFailure(new AdError2(error.getCode() + " : " + error.getMessage()));
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
        if (showCallback != null) showCallback.notifyAdFailed(new AdError2(error.getCode() + " : " + error.getMessage()));
    }
}

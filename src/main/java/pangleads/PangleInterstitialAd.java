package pangleads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import ads.config.InterstitialAdConfig;
import ads.mediation.InterstitialAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AdInterstitialCallback;

/**
 * A Pangle interstitial: its load result goes to callback, its show events to the InterstitialAd2 that
 * onSuccess returned.
 */
public final class PangleInterstitialAd implements PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener, AdInterstitialCallback {
    public final InterstitialAdConfig config;
    public final AdLoadCallback callback;
    public PAGInterstitialAd ad;
    public InterstitialAd2 showCallback;

    public PangleInterstitialAd(InterstitialAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        this.ad = ad;
        showCallback = (InterstitialAd2) callback.onSuccess(this);
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailure(new AdError2("[" + code + "] : " + message));
    }

    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (showCallback != null) showCallback.notifyAdFailed(new AdError2("Pangle InterstitialAd requires an Activity context to show ad."));
            return;
        }
        ad.setAdInteractionListener(this);
        ad.show((Activity) context);
    }

    @Override
    public void onAdShowed() {
        if (showCallback != null) showCallback.notifyAdShown();
    }

    @Override
    public void onAdClicked() {
        if (showCallback != null) showCallback.notifyAdClicked();
    }

    @Override
    public void onAdDismissed() {
        if (showCallback != null) showCallback.notifyAdDismissed();
    }
}

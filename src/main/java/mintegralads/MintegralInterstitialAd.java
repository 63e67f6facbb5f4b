package mintegralads;

import android.content.Context;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import ads.config.InterstitialAdConfig;
import ads.mediation.InterstitialAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AdInterstitialCallback;

/**
 * A Mintegral interstitial: its load result goes to callback, its show events to the
 * InterstitialAd2 that onSuccess returned.
 */
public final class MintegralInterstitialAd implements NewInterstitialListener, AdInterstitialCallback {
    public final InterstitialAdConfig config;
    public final AdLoadCallback callback;
    public MBNewInterstitialHandler interstitialHandler;
    public InterstitialAd2 showCallback;

    public MintegralInterstitialAd(InterstitialAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void showAd(Context context) {
        if (interstitialHandler == null || !interstitialHandler.isReady()) {
            if (showCallback != null) showCallback.notifyAdFailed(new AdError2("Mintegral InterstitialAd not Ready."));
            return;
        }
        interstitialHandler.show();
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds ids) {
        showCallback = (InterstitialAd2) callback.onSuccess(this);
    }

    @Override
    public void onResourceLoadFail(MBridgeIds ids, String message) {
        callback.onFailure(new AdError2(message));
    }

    @Override
    public void onAdShow(MBridgeIds ids) {
        if (showCallback != null) showCallback.notifyAdShown();
    }

    @Override
    public void onAdClose(MBridgeIds ids, RewardInfo info) {
        if (showCallback != null) showCallback.notifyAdDismissed();
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        if (showCallback != null) showCallback.notifyAdFailed(new AdError2(message));
    }

    @Override
    public void onAdClicked(MBridgeIds ids) {
        if (showCallback != null) showCallback.notifyAdClicked();
    }
}

package pangleads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

import ads.config.AppOpenAdConfig;
import ads.mediation.AppOpenAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AppOpenNetworkAd;

/**
 * A Pangle app-open ad: its load result goes to callback, its show events to the AppOpenAd2 that
 * onSuccess returned.
 */
public final class PangleAppOpenAd implements PAGAppOpenAdLoadListener, PAGAppOpenAdInteractionListener, AppOpenNetworkAd {
    public final AppOpenAdConfig config;
    public final AdLoadCallback callback;
    public PAGAppOpenAd ad;
    public AppOpenAd2 showCallback;

    public PangleAppOpenAd(AppOpenAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(PAGAppOpenAd ad) {
        this.ad = ad;
        showCallback = (AppOpenAd2) callback.onSuccess(this);
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailure(new AdError2("[" + code + "] : " + message));
    }

    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (showCallback != null) showCallback.notifyAdFailed(new AdError2("Pangle AppOpenAd requires an Activity context to show ad."));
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

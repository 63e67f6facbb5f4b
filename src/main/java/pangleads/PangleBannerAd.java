package pangleads;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import ads.config.BannerAdConfig;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdBannerCallback;

/**
 * A Pangle banner: its load result goes to callback, its events to the banner view that
 * onSuccess returned.
 */
public final class PangleBannerAd implements PAGBannerAdLoadListener, PAGBannerAdInteractionListener, AdBannerCallback {
    public final BannerAdConfig config;
    public final AdLoadCallback callback;
    public PAGBannerAd ad;
    public AdShowCallback showCallback;

    public PangleBannerAd(BannerAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        this.ad = ad;
        ad.setAdInteractionListener(this);
        showCallback = (AdShowCallback) callback.onSuccess(this);
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailure(new AdError2("[" + code + "] : " + message));
    }

    @Override
    public View getView() {
        return ad == null ? null : ad.getBannerView(config.context);
    }

    @Override
    public void destroy() {
        if (ad != null) ad.destroy();
    }

    @Override
    public void onAdShowed() {
        if (showCallback != null) showCallback.notifyAdImpression();
    }

    @Override
    public void onAdClicked() {
        if (showCallback != null) showCallback.notifyAdClicked();
    }

    @Override
    public void onAdDismissed() {
        if (showCallback != null) showCallback.notifyAdClosed();
    }
}

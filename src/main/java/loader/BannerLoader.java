package loader;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.config.BannerAdConfig;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdBannerCallback;

/**
 * An AdMob banner: its load result goes to callback, its events to the banner view that
 * onSuccess returned.
 */
public final class BannerLoader extends AdListener implements AdBannerCallback {
    public final BannerAdConfig config;
    public final AdLoadCallback callback;
    public AdView adView;
    public AdShowCallback showCallback;

    public BannerLoader(BannerAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void destroy() {
        if (adView != null) adView.destroy();
    }

    @Override
    public void onAdLoaded() {
        showCallback = (AdShowCallback) callback.onSuccess(this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onFailure(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
    }

    @Override
    public void onAdClicked() {
        if (showCallback != null) showCallback.notifyAdClicked();
    }

    @Override
    public void onAdClosed() {
        if (showCallback != null) showCallback.notifyAdClosed();
    }

    @Override
    public void onAdImpression() {
        if (showCallback != null) showCallback.notifyAdImpression();
    }
}

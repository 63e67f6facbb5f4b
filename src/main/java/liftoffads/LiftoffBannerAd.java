package liftoffads;

import android.view.View;

import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.VungleError;

import ads.config.BannerAdConfig;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdBannerCallback;

/**
 * A Liftoff (Vungle) banner: its load result goes to callback, its events to the banner view
 * that onSuccess returned.
 */
public final class LiftoffBannerAd implements BannerAdListener, AdBannerCallback {
    public final BannerAdConfig config;
    public final AdLoadCallback callback;
    public VungleBannerView bannerView;
    public AdShowCallback showCallback;

    public LiftoffBannerAd(BannerAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void destroy() {
        if (bannerView != null) bannerView.finishAd();
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        showCallback = (AdShowCallback) callback.onSuccess(this);
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdImpression(BaseAd ad) {
        if (showCallback != null) showCallback.notifyAdImpression();
    }

    @Override
    public void onAdEnd(BaseAd ad) {
        if (showCallback != null) showCallback.notifyAdClosed();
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
    }
}

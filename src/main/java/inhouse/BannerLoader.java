package inhouse;

import android.view.View;

import ads.config.BannerAdConfig;
import app.db.tasks.AdError2;
import bannerads.BannerAdView;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdBannerCallback;

/**
 * An in-house banner: its load result goes to callback, its clicks to the banner holder that
 * onSuccess returned.
 */
public final class BannerLoader implements BannerAdView.AdListener, AdBannerCallback {
    public final BannerAdConfig config;
    public final AdLoadCallback callback;
    public BannerAdView bannerView;
    public AdShowCallback showCallback;

    public BannerLoader(BannerAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public View getView() {
        return bannerView;
    }

    /** Stops the pending refresh and drops the shown ad. */
    @Override
    public void destroy() {
        if (bannerView == null) return;
        bannerView.refreshHandler.removeCallbacksAndMessages(null);
        if (bannerView.contentView != null) bannerView.contentView.release();
        bannerView.removeAllViews();
    }

    /** Only the first load answers the request; refreshed ads just replace the content. */
    @Override
    public void onAdLoaded() {
        if (Boolean.TRUE.equals(bannerView.loaded)) return;
        bannerView.loaded = Boolean.TRUE;
        showCallback = (AdShowCallback) callback.onSuccess(this);
    }

    @Override
    public void onAdFailed(String message) {
        if (!Boolean.TRUE.equals(bannerView.loaded)) callback.onFailure(new AdError2(message));
    }

    @Override
    public void onAdClicked() {
        if (showCallback != null) showCallback.notifyAdClicked();
    }
}

package mintegralads;

import android.view.View;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ads.config.BannerAdConfig;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdBannerCallback;

/**
 * A Mintegral banner, hosted in its own container.
 */
public final class MintegralBannerAd implements BannerAdListener, AdBannerCallback {
    public final BannerAdConfig config;
    public final AdLoadCallback callback;
    public MBBannerView bannerView;
    public FrameLayout container;
    public AdShowCallback showCallback;

    public MintegralBannerAd(BannerAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void destroy() {
        if (bannerView != null) bannerView.release();
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String message) {
        callback.onFailure(new AdError2(message));
    }

    @Override
    public void onLoadSuccessed(MBridgeIds ids) {
        showCallback = (AdShowCallback) callback.onSuccess(this);
    }

    @Override
    public void onLogImpression(MBridgeIds ids) {
        if (showCallback != null) showCallback.notifyAdImpression();
    }

    @Override
    public void onClick(MBridgeIds ids) {
        if (showCallback != null) showCallback.notifyAdClicked();
    }

    @Override
    public void onCloseBanner(MBridgeIds ids) {
        if (showCallback != null) showCallback.notifyAdClosed();
    }
}

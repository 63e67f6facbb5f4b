/*
 * Connects IronSource LevelPlay banner events to the app's callbacks. A successful load passes
 * this object to the load callback and keeps what that call returns. Click, open and dismiss
 * events are then forwarded to that object as a BannerAdView, and are dropped while it is still
 * null. A failed load goes to the same load callback as an AdError2.
 */
package ads.ironsource;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdBannerCallback;
import ads.config.BannerAdConfig;
import ads.mediation.BannerAdView;
import app.db.tasks.AdError2;

public final class IronSourceBannerAd implements AdBannerCallback,
        LevelPlayBannerListener {
    public final AdLoadCallback callback;

    public IronSourceBannerLayout bannerLayout;
    public FrameLayout container;
    public AdShowCallback adCallback;

    public IronSourceBannerAd(BannerAdConfig config,
                              AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public View getView() {
        // Returns null until the adapter has put the banner layout into a container.
        return container;
    }

    @Override
    public void destroy() {
        // bannerLayout and container are not assigned in this class, so destroy does nothing until
        // something else sets bannerLayout.
        if (bannerLayout != null) {
            // The listener is cleared first so no further banner events reach this object while
            // the layout is torn down.
            bannerLayout.setLevelPlayBannerListener(null);
            bannerLayout.destroyDrawingCache();
            IronSource.destroyBanner(bannerLayout);
        }
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // The value returned by onSuccess must be an AdShowCallback, and the later event handlers
        // cast it further to BannerAdView.
        adCallback = (AdShowCallback) callback.onSuccess(this);
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // The code goes in brackets with no separator before the message, so code 3 with message
        // "timeout" becomes "[3]timeout".
        AdError2 error = new AdError2("[" + ironSourceError.getErrorCode() + "]" + ironSourceError.getErrorMessage());
        callback.onFailure(error);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        if (adCallback != null) {
            ((BannerAdView) adCallback).notifyAdClicked();
        }
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
        if (adCallback != null) {
            // adListener is optional, and the impression is reported whether or not it is set.
            if (((BannerAdView) adCallback).adListener != null) {
                ((BannerAdView) adCallback).adListener.onAdOpened();
            }
            ((BannerAdView) adCallback).notifyAdImpression();
        }
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
        if (adCallback != null) {
            ((BannerAdView) adCallback).notifyAdClosed();
        }
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
        if (adCallback != null) {

        }
    }
}

/*
 * Wraps an AppLovin MAX banner view for the mediation layer. Load success and failure are posted
 * to the dispatcher, where BannerTask stores the AdShowCallback that requester returns on success.
 * Later display, hide and click events are forwarded to that callback as a BannerAdView. getView
 * exposes container, not the MaxAdView itself, so both container and view are set outside this
 * class before use.
 */
package app.ads.applovin;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;

import networkad.AdBannerCallback;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import ads.config.BannerAdConfig;
import dispatch.TaskQueue;
import ads.mediation.BannerAdView;
import app.tasks.QuadArgTaskRunnable;

public final class AppLovinBannerAd implements AdBannerCallback, MaxAdViewAdListener {

    public final TaskQueue dispatcher = new TaskQueue(5);

    public final AppLovinSdk sdk;

    public final BannerAdConfig loader;

    public final AdLoadCallback requester;

    /**
     * Returned by getView; it stays null unless it is assigned elsewhere.
     */
    public FrameLayout container;

    public MaxAdView view;

    public AdShowCallback callback;

    public AppLovinBannerAd(final BannerAdConfig loader, final AdLoadCallback requester, final AppLovinSdk sdk) {
        this.sdk = sdk;
        this.loader = loader;
        this.requester = requester;
    }

    @Override
    public View getView() {
        return this.container;
    }

    @Override
    public void destroy() {
        // The listener is detached before destroy so that no further SDK events reach this
        // wrapper; when view was never assigned, nothing happens.
        if (this.view != null) {
            this.view.setListener(null);
            this.view.destroy();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.dispatcher.post(new BannerTask(this, 0));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        this.dispatcher.post(new QuadArgTaskRunnable(this, adUnitId, error, 14));

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // callback is expected to be a BannerAdView; the cast throws ClassCastException for any
        // other AdShowCallback.
        if (this.callback != null) {
            ((BannerAdView)this.callback).notifyAdImpression();

            if (((BannerAdView) this.callback).adListener != null) {
                ((BannerAdView) this.callback).adListener.onAdOpened();
            }
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (this.callback != null) {
            ((BannerAdView)this.callback).notifyAdClosed();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (this.callback != null) {
            ((BannerAdView)this.callback).notifyAdClicked();
        }
    }

    /**
     * Display failures, expand and collapse are not reported anywhere.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }


}

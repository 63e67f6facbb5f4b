/*
 * Bridges AppLovin MAX native ads to the mediation layer's AdRenderer. Load results are posted to
 * the dispatcher as tagged tasks. render maps the caller's NativeAd2 views onto a
 * MaxNativeAdViewBinder by view id, wraps them in a MaxNativeAdView, and asks the MAX loader to
 * fill it with the stored MaxAd. Clicks are not forwarded.
 */
package app.ads.applovin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.garterix.ads.mediation.adapter.ui.AdvertiserView;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import networkad.AdRenderer;
import callback.AdLoadCallback;
import ads.config.NativeAdConfig;
import dispatch.TaskQueue;
import ads.mediation.NativeAdLoader;
import ads.layout.NativeAd2;
import app.tasks.TripleArgTaskRunnable;

/**
 * Loads native ads through loader and renders them into the caller's NativeAd2 layout. loader and
 * ad must both be set before render.
 */
public final class AppLovinNativeAd extends MaxNativeAdListener implements AdRenderer {

    public final TaskQueue dispatcher = new TaskQueue(5);

    public final AppLovinSdk sdk;

    /**
     * Holds the mediation-side config, which is separate from loader, the SDK's MaxNativeAdLoader.
     */
    public final NativeAdConfig adapterLoader;

    public final AdLoadCallback requester;

    public MaxNativeAdLoader loader;

    public MaxAd ad;

    public NativeAdLoader listener;

    public AppLovinNativeAd(final NativeAdConfig adapterLoader, final AdLoadCallback requester, final AppLovinSdk sdk) {
        this.sdk = sdk;
        this.adapterLoader = adapterLoader;
        this.requester = requester;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // nativeAdView is ignored; only the MaxAd is passed on in the task.
        this.dispatcher.post(new TripleArgTaskRunnable(21, this, ad));
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        this.dispatcher.post(new TripleArgTaskRunnable(22, this, error));

    }


    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public View render(NativeAd2 nativeAd) {
        // An Android View can have only one parent, so nativeAd.view is detached before the new
        // MaxNativeAdView takes it as its layout.
        if (((View) nativeAd.view).getParent() instanceof ViewGroup)
            ((ViewGroup) ((View) nativeAd.view).getParent()).removeView((View) nativeAd.view);
        final MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder((View) nativeAd.view);

        // Each optional slot is bound only when it is present; the binder locates views by id, so
        // each bound view needs an id that is unique within nativeAd.view.
        if (nativeAd.titleView != null)
            builder.setTitleTextViewId(((TextView) nativeAd.titleView).getId());
        if (nativeAd.bodyView != null)
            builder.setBodyTextViewId(((TextView) nativeAd.bodyView).getId());
        // The icon binds to the image view that MediaView.createImageView returns, not to the
        // MediaView itself; the media slot, by contrast, binds the MediaView as a view group.
        if (nativeAd.iconView != null)
            builder.setIconImageViewId(((MediaView) nativeAd.iconView).createImageView().getId());
        if (nativeAd.mediaView != null)
            builder.setMediaContentViewGroupId(((MediaView) nativeAd.mediaView).getId());
        if (nativeAd.callToActionView != null)
            builder.setCallToActionButtonId(((Button) nativeAd.callToActionView).getId());
        // The advertiser slot is reused as a Sponsored label plus an AdChoices container, and the
        // label's view id becomes the advertiser text id.
        if (nativeAd.advertiserView != null) {
            ((AdvertiserView)nativeAd.advertiserView).resetViews();
            ((AdvertiserView)nativeAd.advertiserView).setSponsoredLabel("Sponsored");
            builder.setAdvertiserTextViewId(((AdvertiserView)nativeAd.advertiserView).getSponsoredLabel().getId());

            FrameLayout adOptionsView = new FrameLayout(((View)nativeAd.view).getContext());
            // A new FrameLayout has no id, so one is generated to let the binder find it as the
            // options content group.
            adOptionsView.setId(View.generateViewId());

            ((AdvertiserView)nativeAd.advertiserView).setAdChoicesView(adOptionsView);
            builder.setOptionsContentViewGroupId(adOptionsView.getId());
        }

        final MaxNativeAdView adView = new MaxNativeAdView(builder.build(), ((View) nativeAd.view).getContext());
        // The MAX loader fills adView with the stored ad; the caller should place the returned
        // adView, not nativeAd.view.
        this.loader.render(adView, this.ad);
        return adView;
    }
}

package liftoffads;

import android.view.View;
import android.widget.TextView;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;

import ads.config.NativeAdConfig;
import ads.layout.NativeAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AdRenderer;

/**
 * A Liftoff (Vungle) native ad: its load result goes to callback; it fills the layout it is
 * rendered into.
 */
public final class LiftoffNativeAd implements NativeAdListener, AdRenderer {
    public final NativeAdConfig config;
    public final AdLoadCallback callback;
    public NativeAd nativeAd;

    public LiftoffNativeAd(NativeAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public View render(NativeAd2 layout) {
        if (layout.titleView instanceof TextView) ((TextView) layout.titleView).setText(nativeAd.getAdTitle());
        if (layout.bodyView instanceof TextView) ((TextView) layout.bodyView).setText(nativeAd.getAdBodyText());
        if (layout.callToActionView instanceof TextView) ((TextView) layout.callToActionView).setText(nativeAd.getAdCallToActionText());
        nativeAd.registerViewForInteraction(layout.view);
        return layout.view;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        callback.onSuccess(this);
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdImpression(BaseAd ad) {
    }

    @Override
    public void onAdEnd(BaseAd ad) {
    }

    @Override
    public void onAdClicked(BaseAd ad) {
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

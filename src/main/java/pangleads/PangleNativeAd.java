package pangleads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import java.util.Arrays;

import ads.config.NativeAdConfig;
import ads.layout.NativeAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AdRenderer;

/**
 * A Pangle native ad: its load result goes to callback; it fills the layout it is rendered into.
 * Shown and click events go to adCallback when one is set.
 */
public final class PangleNativeAd implements PAGNativeAdLoadListener, PAGNativeAdInteractionListener, AdRenderer {
    public final NativeAdConfig config;
    public final AdLoadCallback callback;
    public PAGNativeAd ad;
    public MediationAdCallback adCallback;

    public PangleNativeAd(NativeAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(PAGNativeAd ad) {
        this.ad = ad;
        callback.onSuccess(this);
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailure(new AdError2("[" + code + "] : " + message));
    }

    @Override
    public View render(NativeAd2 layout) {
        if (layout.titleView instanceof TextView) ((TextView) layout.titleView).setText(ad.getTitle());
        if (layout.bodyView instanceof TextView) ((TextView) layout.bodyView).setText(ad.getDescription());
        if (layout.callToActionView instanceof TextView) ((TextView) layout.callToActionView).setText(ad.getButtonText());
        if (layout.view instanceof ViewGroup) {
            ad.registerViewForInteraction((ViewGroup) layout.view, Arrays.asList(layout.view, layout.callToActionView), this);
        }
        return layout.view;
    }

    @Override
    public void onAdShowed() {
        if (adCallback != null) adCallback.reportAdImpression();
    }

    @Override
    public void onAdClicked() {
        if (adCallback != null) adCallback.reportAdClicked();
    }

    @Override
    public void onAdDismissed() {
    }
}

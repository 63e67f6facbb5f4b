package loader;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.config.NativeAdConfig;
import ads.layout.NativeAd2;
import callback.AdLoadCallback;
import networkad.AdRenderer;

/**
 * An AdMob native ad: its load result goes to callback; it fills the layout it is rendered into.
 */
public final class NativeLoader implements AdRenderer {
    public final NativeAdConfig config;
    public final AdLoadCallback callback;
    public NativeAd nativeAd;

    public NativeLoader(NativeAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        nativeAd = ad;
        callback.onSuccess(this);
    }

    @Override
    public View render(NativeAd2 layout) {
        if (layout.titleView instanceof TextView) ((TextView) layout.titleView).setText(nativeAd.getHeadline());
        if (layout.bodyView instanceof TextView) ((TextView) layout.bodyView).setText(nativeAd.getBody());
        if (layout.callToActionView instanceof TextView) ((TextView) layout.callToActionView).setText(nativeAd.getCallToAction());
        return layout.view;
    }
}

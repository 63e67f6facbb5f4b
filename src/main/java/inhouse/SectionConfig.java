package inhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.config.NativeAdConfig;
import ads.layout.NativeAd2;
import app.ui.ads.AdUtils;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdRenderer;
import parcel.AdData;
import utils.ResultUtils;

/**
 * An in-house native ad: its load result goes to callback; it fills the layout it is rendered
 * into with the first ad, and a tap on the layout opens the ad's link.
 */
public final class SectionConfig implements AdRenderer {
    public final NativeAdConfig config;
    public final AdLoadCallback callback;
    public AdData adData;
    public AdShowCallback showCallback;

    public SectionConfig(NativeAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void onLoaded(AdData data) {
        adData = data;
        Object result = callback.onSuccess(this);
        if (result instanceof AdShowCallback) showCallback = (AdShowCallback) result;
    }

    @Override
    public View render(NativeAd2 layout) {
        if (layout.titleView instanceof TextView) ((TextView) layout.titleView).setText(adData.title);
        if (layout.bodyView instanceof TextView) ((TextView) layout.bodyView).setText(adData.description);
        if (layout.callToActionView instanceof TextView) ((TextView) layout.callToActionView).setText(adData.callToAction);
        if (layout.iconView instanceof ImageView) ResultUtils.loadImage(adData.iconUrl, (ImageView) layout.iconView);
        View.OnClickListener open = v -> {
            AdUtils.openAdLink(v.getContext(), adData.clickUrl, adData.packageName);
            if (showCallback != null) showCallback.notifyAdClicked();
        };
        if (layout.callToActionView != null) layout.callToActionView.setOnClickListener(open);
        layout.view.setOnClickListener(open);
        if (showCallback != null) showCallback.notifyAdImpression();
        return layout.view;
    }
}

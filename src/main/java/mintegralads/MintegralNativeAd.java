package mintegralads;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

import ads.config.NativeAdConfig;
import ads.layout.NativeAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AdRenderer;

/**
 * A Mintegral native ad: its load result goes to callback; it fills the layout it is rendered
 * into with the first campaign.
 */
public final class MintegralNativeAd implements NativeListener.NativeAdListener, AdRenderer {
    public final NativeAdConfig config;
    public final AdLoadCallback callback;
    public MBNativeHandler nativeHandler;
    public Campaign campaign;

    public MintegralNativeAd(NativeAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(List<Campaign> campaigns, int template) {
        if (campaigns == null || campaigns.isEmpty()) {
            callback.onFailure(new AdError2("Mintegral returned no native campaign."));
            return;
        }
        campaign = campaigns.get(0);
        callback.onSuccess(this);
    }

    @Override
    public void onAdLoadError(String message) {
        callback.onFailure(new AdError2(message));
    }

    @Override
    public void onAdClick(Campaign campaign) {
    }

    @Override
    public void onLoggingImpression(int adSourceType) {
    }

    @Override
    public View render(NativeAd2 layout) {
        if (layout.titleView instanceof TextView) ((TextView) layout.titleView).setText(campaign.getAppName());
        if (layout.bodyView instanceof TextView) ((TextView) layout.bodyView).setText(campaign.getAppDesc());
        if (layout.callToActionView instanceof TextView) ((TextView) layout.callToActionView).setText(campaign.getAdCall());
        nativeHandler.registerView(layout.view, campaign);
        return layout.view;
    }
}

// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdViewBinder {
    public final View mainView;
    public final int titleTextViewId, bodyTextViewId, iconImageViewId, mediaContentViewGroupId,
            callToActionButtonId, advertiserTextViewId, optionsContentViewGroupId;

    private MaxNativeAdViewBinder(Builder b) {
        mainView = b.mainView;
        titleTextViewId = b.title;
        bodyTextViewId = b.body;
        iconImageViewId = b.icon;
        mediaContentViewGroupId = b.media;
        callToActionButtonId = b.cta;
        advertiserTextViewId = b.advertiser;
        optionsContentViewGroupId = b.options;
    }

    public static final class Builder {
        private final View mainView;
        private int title, body, icon, media, cta, advertiser, options;

        public Builder(View mainView) {
            this.mainView = mainView;
        }

        public Builder setTitleTextViewId(int id) { title = id; return this; }

        public Builder setBodyTextViewId(int id) { body = id; return this; }

        public Builder setIconImageViewId(int id) { icon = id; return this; }

        public Builder setMediaContentViewGroupId(int id) { media = id; return this; }

        public Builder setCallToActionButtonId(int id) { cta = id; return this; }

        public Builder setAdvertiserTextViewId(int id) { advertiser = id; return this; }

        public Builder setOptionsContentViewGroupId(int id) { options = id; return this; }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}

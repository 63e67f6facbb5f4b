package ads.layout;

import android.view.View;

/**
 * The views of a native ad layout that a network fills: the root and its title, body, icon,
 * media, call-to-action and advertiser views. Any of the inner views may be null.
 */
public final class NativeAd2 {
    public final View view;
    public final View titleView;
    public final View bodyView;
    public final View iconView;
    public final View mediaView;
    public final View callToActionView;
    public final View advertiserView;

    public NativeAd2(View view, View titleView, View bodyView, View iconView, View mediaView,
                     View callToActionView, View advertiserView) {
        this.view = view;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.callToActionView = callToActionView;
        this.advertiserView = advertiserView;
    }

    /** The ad's root view, as the screens that add it to their container read it. */
    public View getAdView() {
        return view;
    }
}

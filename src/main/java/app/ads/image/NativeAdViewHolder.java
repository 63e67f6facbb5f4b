/*
 * Builds a native ad view set from an inflated layout. The constructor inflates layout i with no
 * parent, and each find method looks up one child by id in that root and stores it. buildNativeAd
 * then packages the root and the stored views into a NativeAd2. The find calls must come first,
 * because a view that was never looked up is passed on as null.
 */
package app.ads.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;
import com.garterix.ads.mediation.adapter.ui.AdvertiserView;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import ads.layout.NativeAd2;

public final class NativeAdViewHolder {
    public final boolean hasAttribution = true;

    public final View rootView;
    public TextView headlineView;
    public TextView bodyView;
    public MediaView iconView;
    public MediaView mediaView;
    public Button ctaButton;
    public AdvertiserView advertiserView;

    public NativeAdViewHolder(Context context, int i) {
        // With a null parent, the root gets no layout params from its XML layout_ attributes.
        this.rootView = LayoutInflater.from(context).inflate(i, null);
    }

    public final NativeAd2 buildNativeAd() {
        Drawable icon;
        // hasAttribution is always true, so the icon is added whenever a headline view has been
        // found.
        if (hasAttribution && headlineView != null) {
            Context context = headlineView.getContext();
            icon = context.getDrawable(R.drawable.attribution_headline_icon);
            headlineView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            // Converts 4 dp to pixels and truncates: at density 2.625 that is 10.5, giving 10 px.
            int dpToPx = (int) (4.0f * context.getResources().getDisplayMetrics().density);
            headlineView.setCompoundDrawablePadding(dpToPx);
        }
        return new NativeAd2(this.rootView, this.headlineView, this.bodyView,
                this.iconView, this.mediaView, this.ctaButton, this.advertiserView);
    }

    public final void findAdvertiserView(int i) {
        this.advertiserView = (AdvertiserView) this.rootView.findViewById(i);
    }

    public final void findBodyView(int i) {
        this.bodyView = (TextView) this.rootView.findViewById(i);
    }

    public final void findCtaButton(int i) {
        this.ctaButton = (Button) this.rootView.findViewById(i);
    }

    public final void findHeadlineView(int i) {
        this.headlineView = (TextView) this.rootView.findViewById(i);
    }

    public final void findIconView(int i) {
        this.iconView = (MediaView) this.rootView.findViewById(i);
    }

    public final void findMediaView(int i) {
        this.mediaView = (MediaView) this.rootView.findViewById(i);
    }
}

/*
 * Inflates a small attribution strip for native ads, made of an attribution icon, a sponsored text
 * label and a container for a network's ad-choices view. Only one of the icon and the label is
 * visible at a time. setSponsoredLabel swaps them depending on whether text is given. resetViews
 * returns to the icon-only state and empties the ad-choices container, so the view can be reused
 * for another ad.
 */
package com.garterix.ads.mediation.adapter.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eliteantivirus.booster.applock.R;
import com.garterix.ads.mediation.adapter.AttributeIds;

public class AdvertiserView extends FrameLayout {

    public final ImageView attributionIcon;
    public final TextView sponsoredLabel;
    public final FrameLayout adChoicesContainer;

    public AdvertiserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with this view as root attaches the layout as children, so the lookups below
        // search the inflated hierarchy.
        final View root = inflate(context, R.layout.advertiser_view, this);

        attributionIcon = root.findViewById(R.id.native_ad_attribution);
        sponsoredLabel = root.findViewById(R.id.native_ad_sponsored_label);
        adChoicesContainer = root.findViewById(R.id.native_ad_choices);

        if (attrs != null) {
            // Preset the attribution icon with the drawable given in the layout attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.styleableIds);
            // Index 0 is the only entry of the attribute array. It is null when the layout sets no
            // drawable, which keeps the icon from the inflated layout.
            Drawable icon = a.getDrawable(0);
            if (icon != null) {

                attributionIcon.setImageDrawable(icon);
            }
            // A TypedArray must be recycled once read, and this happens whether or not a drawable
            // was found.
            a.recycle();
        }
    }

    public final void resetViews() {

        attributionIcon.setVisibility(View.VISIBLE);
        sponsoredLabel.setVisibility(View.GONE);
        adChoicesContainer.removeAllViews();
    }

    public void setAdChoicesView(final View adChoicesView) {

        ViewGroup.LayoutParams wrappedParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Removing earlier children first keeps at most one ad-choices view in the container when
        // the strip is reused.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0, wrappedParams);
    }


    public void setSponsoredLabel(String label) {

        // A null or empty label counts as no label and restores the icon, the same state
        // resetViews sets.
        if (TextUtils.isEmpty(label)) {
            attributionIcon.setVisibility(View.VISIBLE);
            sponsoredLabel.setVisibility(View.GONE);
        } else {
            attributionIcon.setVisibility(View.GONE);
            sponsoredLabel.setVisibility(View.VISIBLE);
            sponsoredLabel.setText(label);
        }

    }


    public TextView getSponsoredLabel() {

        return sponsoredLabel;
    }



}

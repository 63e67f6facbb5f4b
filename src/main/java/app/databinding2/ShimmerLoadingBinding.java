/*
 * Abstract holder of eleven final view references for one layout: a ShimmerFrameLayout, two
 * ConstraintLayouts, an icon, three text views and four plain views, all set once in the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import d1.e_2;

public abstract class ShimmerLoadingBinding extends e_2 {
    public static final int layoutId;
    public final View backgroundView;
    public final AppCompatImageView iconImage;
    public final View dividerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final ShimmerFrameLayout shimmerContainer;
    public final AppCompatTextView footerText;
    public final View overlayView;
    public final ConstraintLayout cardLayout;
    public final View footerView;

    static {
        // layoutId is final, so this 0 is its only value.
        layoutId = 0;
    }

    /**
     * Order: background, icon, divider, title, content layout, subtitle, overlay, shimmer
     * container, card layout, footer view and footer text. The first ConstraintLayout is
     * contentLayout and the second cardLayout, and the three AppCompatTextViews go to title,
     * subtitle and footer text.
     */
    public ShimmerLoadingBinding(Object obj, View view, View backgroundView2, AppCompatImageView imageView, View dividerView2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, View overlayView2, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout2, View view2, AppCompatTextView appCompatTextView3) {
        super(view, 0, obj);
        this.backgroundView = backgroundView2;
        this.iconImage = imageView;
        this.dividerView = dividerView2;
        this.titleText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.subtitleText = appCompatTextView2;
        this.overlayView = overlayView2;
        this.shimmerContainer = shimmerFrameLayout;
        this.cardLayout = constraintLayout2;
        this.footerView = view2;
        this.footerText = appCompatTextView3;
    }
}

/*
 * Holds the nineteen views of a panel: a header with close image and title, and a content area
 * with empty and loading views, a Lottie animation, a shimmer layout and five labels. It also
 * holds a footer with a divider, a view and two texts. Each is a final field set once in the
 * constructor for subclasses, and nothing here reads or changes them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends d1.e_2 {
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView footerTextTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final LottieAnimationView lottieAnimation;
    public final View footerDivider;
    public final AppCompatTextView labelOne;
    public final View emptyView;
    public final AppCompatTextView labelTwo;
    public final AppCompatImageView closeImage;
    public final View dividerView;
    public final AppCompatTextView labelFive;
    public final ConstraintLayout footerLayout;
    public final View footerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView footerTextOne;
    public final View headerView;
    public final ConstraintLayout contentLayout;
    public final View loadingView;

    /**
     * Parameters run in the order shown, not field order. Six are plain View, eight
     * AppCompatTextView and two ConstraintLayout, so swapping same-typed arguments compiles but
     * binds the wrong view.
     */
    public ShimmerBaseBinding(Object _bindingComponent, View _root, View headerView, AppCompatImageView closeImage, View dividerView, AppCompatTextView titleText, ConstraintLayout contentLayout, View emptyView, View loadingView, LottieAnimationView lottieAnimation, ShimmerFrameLayout shimmerLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, ConstraintLayout footerLayout, View footerDivider, View footerView, AppCompatTextView footerTextOne, AppCompatTextView footerTextTwo) {
        // Passes 0 as the local field count directly, since this class keeps no LOCAL_FIELD_COUNT
        // constant.
        super(_root, 0, _bindingComponent);
        this.headerView = headerView;
        this.closeImage = closeImage;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.lottieAnimation = lottieAnimation;
        this.shimmerLayout = shimmerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.footerView = footerView;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
    }
}

/*
 * Holds the views of the intro tour screen: a ViewPager2 with its DotsIndicator, a FrameLayout
 * slot and two AppCompat text views. inflate builds the view tree with a LayoutInflater rather
 * than e_2.p0, adds it to the parent only on request, and wraps it in OnboardingBinding2.
 * getNativeAdsView returns the same FrameLayout held in frameLayout.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class DotsPagerBinding extends e_2 {

    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;

    public DotsPagerBinding(Object component, View root, androidx.viewpager2.widget.ViewPager2 viewPager,
                     com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator,
                     android.widget.FrameLayout frameLayout,
                     androidx.appcompat.widget.AppCompatTextView titleView,
                     androidx.appcompat.widget.AppCompatTextView descriptionView) {
        super(root, 0, component);
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
    /** The slot of the native ad under the pager. */
    public android.widget.FrameLayout getNativeAdsView() {
        return frameLayout;
    }

    /** Inflates the intro tour screen and binds it. */
    public static DotsPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the inflated layout itself rather than
        // the parent, and a non-null parent still supplies its LayoutParams. The view is then
        // added by hand below.
        View root = inflater.inflate(com.eliteantivirus.booster.applock.R.layout.intro_dialog_screen, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return new OnboardingBinding2(root);
    }
}

/*
 * Abstract holder for a layout with a ViewPager2, a DotsIndicator, a RecyclerView, several icons
 * and two LinearLayouts. The constructor sets its eleven final view references. One further
 * TextView field is mutable and is not set by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import d1.e_2;

public abstract class HomeBannerBinding extends e_2 {
    public final ImageView backIcon;
    public final ViewPager2 bannerPager;
    public final AppCompatImageView closeIcon;
    public final LinearLayout contentLayout;
    public final ImageView nextIcon;
    public final RecyclerView itemList;
    public final DotsIndicator pagerIndicator;
    public final ImageView prevIcon;
    public final ConstraintLayout rootLayout;
    public final LinearLayout footerLayout;
    public final View footerDivider;
    /** The intruder list's record count; set by the screen's binding. */
    public TextView intruderResultCount;

    /**
     * Parameter order differs from field order: root layout, back icon, banner pager, close icon,
     * indicator, content layout, next icon, item list, previous icon, footer layout and footer
     * divider. intruderResultCount is not among them, so it stays null until something assigns it.
     */
    public HomeBannerBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ViewPager2 viewPager2, AppCompatImageView appCompatImageView, DotsIndicator dotsIndicator, LinearLayout linearLayout, ImageView imageView2, RecyclerView recyclerView, ImageView imageView3, LinearLayout linearLayout2, View view2) {
        super(view, 0, obj);
        this.rootLayout = constraintLayout;
        this.backIcon = imageView;
        this.bannerPager = viewPager2;
        this.closeIcon = appCompatImageView;
        this.pagerIndicator = dotsIndicator;
        this.contentLayout = linearLayout;
        this.nextIcon = imageView2;
        this.itemList = recyclerView;
        this.prevIcon = imageView3;
        this.footerLayout = linearLayout2;
        this.footerDivider = view2;
    }
}

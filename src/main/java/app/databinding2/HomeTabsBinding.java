/*
 * Keeps eight views of a tabbed home layout in final fields that the constructor sets once. They
 * are a container, a tab row with its icon, title, badge and arrow, a title text and a ViewPager2.
 * Only the root and component go to e_2, with initial flags 0, and the class has no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import d1.e_2;

public abstract class HomeTabsBinding extends e_2 {
    public final FrameLayout container;
    public final LinearLayout tabsLayout;
    public final ImageView tabIcon;
    public final TextView tabTitle;
    public final ImageView badgeIcon;
    public final ImageView arrowIcon;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Stores the arguments in order, without null or type checks.
     */
    public HomeTabsBinding(Object dataBindingComponent, View root, FrameLayout container, LinearLayout tabsLayout,
                           ImageView tabIcon, TextView tabTitle, ImageView badgeIcon, ImageView arrowIcon, TextView titleText,
                           ViewPager2 viewPager) {
        super(root, 0, dataBindingComponent);
        this.container = container;
        this.tabsLayout = tabsLayout;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}

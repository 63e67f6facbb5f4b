/*
 * Abstract binding base for a tabbed screen with a LinearLayout container, an icon, a TabLayout
 * and a ViewPager2. Each view is kept in a final field set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends d1.e_2 {
    public static final int DEFAULT_VALUE;
    public final LinearLayout mContainer;
    public final AppCompatImageView mIconView;
    public final TabLayout mTabLayout;
    public final ViewPager2 mPager;

    static {
        // Set in the static block, so it is not a compile-time constant and other classes read it
        // at run time.
        DEFAULT_VALUE = 0;
    }

    public TabPagerBinding(Object _bindingComponent, View _root,
            LinearLayout container, AppCompatImageView iconView,
            TabLayout tabLayout, ViewPager2 pager) {
        super(_root, 0, _bindingComponent);
        this.mContainer = container;
        this.mIconView = iconView;
        this.mTabLayout = tabLayout;
        this.mPager = pager;
    }
}

/*
 * Holds six onboarding views in final fields: icon, content layout, ViewPager, title, subtitle and
 * divider. It passes the root and component to e_2 with flags 0 and has no binding logic of its
 * own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import d1.e_2;

public abstract class OnboardingBinding extends e_2 {
    public final ImageView icon;
    public final ConstraintLayout contentLayout;
    public final ViewPager pager;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    public OnboardingBinding(Object dataBindingComponent, View root, ImageView icon, ConstraintLayout contentLayout,
                             ViewPager pager, TextView titleText, TextView subtitleText, View divider) {
        super(root, 0, dataBindingComponent);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}

/*
 * Holds the change-password screen's views as final fields, filled once by the constructor and
 * then read by FragmentChangePasswordBinding and its callers. The root view, a zero and the
 * component argument go to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ad.helper.ui.actionbar.ActionBarAdView;

import d1.e_2;

public abstract class ChangePasswordBindingBase extends e_2 {
    public final ActionBarAdView actionBarAdView;
    public final ImageView backImage;
    public final ImageView changeModeImage;
    public final LinearLayout changeModeLayout;
    public final TextView changeModeText;
    public final FrameLayout frameLayout;
    public final TextView descriptionText;
    public final FrameLayout nativeContainer;
    public final TextView subtitleText;
    public final LinearLayout containerLayout;
    public final TextView titleText;

    /**
     * Arguments are positional, and their order differs from the field order: textView2 becomes
     * descriptionText, frameLayout the frameLayout field, textView3 subtitleText, linearLayout2
     * containerLayout and frameLayout2 nativeContainer. A caller that swaps two views of the same
     * type binds them to the wrong fields without any error.
     */
    public ChangePasswordBindingBase(Object DataBindingComponent, View view, ActionBarAdView actionBarAdView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, FrameLayout frameLayout, TextView textView3, TextView textView4, LinearLayout linearLayout2, FrameLayout frameLayout2) {
        super(view, 0, DataBindingComponent);
        this.actionBarAdView = actionBarAdView;
        this.backImage = imageView;
        this.changeModeImage = imageView2;
        this.changeModeLayout = linearLayout;
        this.changeModeText = textView;
        this.descriptionText = textView2;
        this.frameLayout = frameLayout;
        this.subtitleText = textView3;
        this.titleText = textView4;
        this.containerLayout = linearLayout2;
        this.nativeContainer = frameLayout2;
    }

}

/*
 * Abstract holder of 29 final view references for one screen layout. They include six
 * CustomMediaLayoutItem entries, a CustomBigFileProgressBar, a NestedScrollView, a
 * VirusUpgradePremiumLayout, two FrameLayouts, ten text views and several plain divider-like
 * views. Each is assigned once in the constructor, and only the root view and the object reach the
 * e_2 base.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.example.antivirus.applock.clean.billing.ui.custom.VirusUpgradePremiumLayout;
import com.example.antivirus.applock.clean.functions.bigfilecleaner.ui.CustomBigFileProgressBar;
import com.example.antivirus.applock.clean.functions.bigfilecleaner.ui.CustomMediaLayoutItem;

import d1.e_2;

public abstract class BigFileCleanerBinding extends e_2 {
    public final View dividerView;
    public final View leftDivider;
    public final View rightDivider;
    public final LinearLayout tabLayout;
    public final ImageView iconImage;
    public final CustomMediaLayoutItem imageItem1;
    public final CustomMediaLayoutItem imageItem2;
    public final CustomMediaLayoutItem imageItem3;
    public final CustomMediaLayoutItem imageItem4;
    public final CustomMediaLayoutItem imageItem5;
    public final CustomMediaLayoutItem imageItem6;
    public final CustomBigFileProgressBar progressBar;
    public final TextView actionText;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView hintText;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final View shadowView;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView sizeText;
    public final TextView dateText;
    public final TextView pathText;
    public final View overlayView;
    public final FrameLayout topContainer;
    public final VirusUpgradePremiumLayout premiumLayout;
    public final FrameLayout frameLayout;

    /**
     * Arguments are positional and their order differs from the fields. After the root view come
     * the left, right and middle dividers, the tab LinearLayout, the icon and the six media items
     * in order. Next are the progress bar, then title, subtitle, count, size, date and path texts.
     * Then come the root ConstraintLayout, the scroll view and the action, cancel, confirm and
     * hint texts. Last are the overlay view, shadow view, top FrameLayout, second FrameLayout and
     * premium layout.
     */
    public BigFileCleanerBinding(Object obj, View view, View leftDivider2, View rightDivider2, View dividerView2, LinearLayout tabLayout2, ImageView imageView, CustomMediaLayoutItem customMediaLayoutItem, CustomMediaLayoutItem customMediaLayoutItem2, CustomMediaLayoutItem customMediaLayoutItem3, CustomMediaLayoutItem customMediaLayoutItem4, CustomMediaLayoutItem customMediaLayoutItem5, CustomMediaLayoutItem customMediaLayoutItem6, CustomBigFileProgressBar customBigFileProgressBar, TextView titleText2, TextView subtitleText2, TextView countText2, TextView sizeText2, TextView dateText2, TextView pathText2, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, TextView actionText2, TextView cancelText2, TextView confirmText2, TextView hintText2, View view2, View shadowView, FrameLayout topContainer2, FrameLayout frameLayout, VirusUpgradePremiumLayout virusUpgradePremiumLayout) {
        // The base receives the root view, 0 and obj. Every other view is kept only in the fields
        // below.
        super(view, 0, obj);
        this.leftDivider = leftDivider2;
        this.rightDivider = rightDivider2;
        this.dividerView = dividerView2;
        this.tabLayout = tabLayout2;
        this.iconImage = imageView;
        this.imageItem1 = customMediaLayoutItem;
        this.imageItem2 = customMediaLayoutItem2;
        this.imageItem3 = customMediaLayoutItem3;
        this.imageItem4 = customMediaLayoutItem4;
        this.imageItem5 = customMediaLayoutItem5;
        this.imageItem6 = customMediaLayoutItem6;
        this.progressBar = customBigFileProgressBar;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.countText = countText2;
        this.sizeText = sizeText2;
        this.dateText = dateText2;
        this.pathText = pathText2;
        this.rootLayout = constraintLayout;
        this.scrollView = nestedScrollView;
        this.actionText = actionText2;
        this.cancelText = cancelText2;
        this.confirmText = confirmText2;
        this.hintText = hintText2;
        // The parameter named view2 feeds overlayView.
        this.overlayView = view2;
        // The parameter has the same name as the field, so the this. prefix is what makes this
        // assign the field. Without it the final field would stay unassigned and the class would
        // not compile.
        this.shadowView = shadowView;
        this.topContainer = topContainer2;
        // The same shadowing applies here, so the this. prefix is required.
        this.frameLayout = frameLayout;
        this.premiumLayout = virusUpgradePremiumLayout;
    }
}

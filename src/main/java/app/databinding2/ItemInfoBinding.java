/*
 * Stores an item's root ConstraintLayout, its icon, a content LinearLayout and three TextViews,
 * and passes the view and the Object argument to e_2 with a fixed 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class ItemInfoBinding extends e_2 {

    
    public static final int defaultState = 0;

    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final TextView valueText;

    public final LinearLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final TextView detailText;

    public ItemInfoBinding(Object appBarLayout, View view, ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3) {
        // The three TextViews are taken in order as title, value and detail. The ConstraintLayout
        // argument, not the view passed to super, becomes rootLayout.
        super(view, 0, appBarLayout);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.contentLayout = linearLayout;
        this.iconImage = appCompatImageView;
        this.valueText = textView2;
        this.detailText = textView3;
    }

}

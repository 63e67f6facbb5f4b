package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;

/**
 * Abstract holder for the cooler list views. The constructor order matches the field order.
 */
public abstract class CoolerListBinding extends e_2 {
    public static final int NO_FLAGS = 0;

    public final ImageView iconImage;
    public final AppCompatImageView actionImage;
    public final LinearLayout headerLayout;
    public final View divider;
    public final ImageView closeImage;
    public final AnimatedRecyclerView coolerList;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout bottomLayout;

    /**
     * Each view is stored as passed, and the super call always gets NO_FLAGS, which is 0. Three
     * arguments are LinearLayouts and two are ImageViews, so same-typed arguments can be swapped
     * without a compile error.
     */
    public CoolerListBinding(Object _bindingComponent, View _root, ImageView iconImage, AppCompatImageView actionImage, LinearLayout headerLayout, View divider, ImageView closeImage, AnimatedRecyclerView coolerList, LinearLayout footerLayout, TextView titleText, TextView subtitleText, LinearLayout bottomLayout) {
        super(_root, NO_FLAGS, _bindingComponent);
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.closeImage = closeImage;
        this.coolerList = coolerList;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
    }
}

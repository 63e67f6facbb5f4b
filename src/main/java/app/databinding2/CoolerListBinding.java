/*
 * Abstract base that keeps references to a list screen's header, list, footer and texts, plus
 * three variables held in plain fields. The twelve-view constructor passes null for
 * virusShowMoreSizeRisk to the thirteen-view one. That constructor hands the root, flag 0 and the
 * binding component to e_2 and then stores every view. inflate passes a fixed layout id to e_2.p0
 * and returns its result. The setters only store values; nothing here marks the binding dirty
 * after a set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;

public abstract class CoolerListBinding extends e_2 {
    /**
     * Passed as the second argument of the e_2 constructor.
     */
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
    /** The count of threatened apps in the header; null in the form built without it. */
    public final TextView virusShowMoreSizeRisk;

    /**
     * Variables of the layout: the list's rows, and the counts of its app rows and of the ticked
     * ones (Integers, kept as the view model's mapped values hand them over).
     */
    protected Integer mItemsCount;
    /**
     * Typed Object, so any value fits here, and callers must cast what the getter returns.
     */
    protected Object mSelectedRiskCount;
    protected Object mSelectedVirusCount;

    public CoolerListBinding(Object _bindingComponent, View _root, ImageView iconImage, AppCompatImageView actionImage, LinearLayout headerLayout, View divider, ImageView closeImage, AnimatedRecyclerView coolerList, LinearLayout footerLayout, TextView titleText, TextView subtitleText, LinearLayout bottomLayout) {
        // Bindings built through this form hold a null virusShowMoreSizeRisk, so callers must
        // check it before use.
        this(_bindingComponent, _root, iconImage, actionImage, headerLayout, divider, closeImage, coolerList, footerLayout, titleText, subtitleText, bottomLayout, null);
    }

    /** The form with the header's threatened-apps count, as the show-more screen's layout has it. */
    public CoolerListBinding(Object _bindingComponent, View _root, ImageView iconImage, AppCompatImageView actionImage, LinearLayout headerLayout, View divider, ImageView closeImage, AnimatedRecyclerView coolerList, LinearLayout footerLayout, TextView titleText, TextView subtitleText, LinearLayout bottomLayout, TextView virusShowMoreSizeRisk) {
        super(_root, NO_FLAGS, _bindingComponent);
        this.virusShowMoreSizeRisk = virusShowMoreSizeRisk;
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

    public static CoolerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Every call uses the same layout, and the last argument is always null.
        return e_2.p0(inflater, R.layout.belrilio_show_more_screen, parent, attachToParent, null);
    }

    public Integer getItemsCount() {
        // Null until setItemsCount is called.
        return mItemsCount;
    }

    public Object getSelectedRiskCount() {
        return mSelectedRiskCount;
    }

    public Object getSelectedVirusCount() {
        return mSelectedVirusCount;
    }

    public void setItemsCount(Integer itemsCount) {
        // Only assigns the field; this call does not touch any view.
        mItemsCount = itemsCount;
    }

    public void setSelectedRiskCount(Object selectedRiskCount) {
        mSelectedRiskCount = selectedRiskCount;
    }

    public void setSelectedVirusCount(Object selectedVirusCount) {
        mSelectedVirusCount = selectedVirusCount;
    }
}

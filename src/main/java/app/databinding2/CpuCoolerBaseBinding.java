/*
 * Holds the views of a CPU cooler screen for subclasses: a header with back and action icons, an
 * animated list, an empty-state view, and title, summary, detail and footer texts. Each is a final
 * field set once from the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

public abstract class CpuCoolerBaseBinding extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView detailText;
    public final AnimatedRecyclerView animatedList;
    public final RelativeLayout headerLayout;
    public final ImageView iconImage;
    public final ImageView actionIconTwo;
    public final LinearLayout contentLayout;
    public final ImageView backImage;
    public final TextView footerText;
    public final ImageView actionIcon;
    public final EmptyFeatureView emptyView;
    public final TextView titleText;
    public final TextView summaryText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Twelve views follow the component and root in the order shown, not field order. Four
     * ImageView and four TextView parameters share types, so a swapped argument compiles but
     * points a field at the wrong view.
     */
    public CpuCoolerBaseBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, ImageView iconImage, AnimatedRecyclerView animatedList, TextView titleText, EmptyFeatureView emptyView, ImageView backImage, RelativeLayout headerLayout, ImageView actionIcon, ImageView actionIconTwo, TextView summaryText, TextView detailText, TextView footerText) {
        super(_root, 0, _bindingComponent);
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.animatedList = animatedList;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.actionIcon = actionIcon;
        this.actionIconTwo = actionIconTwo;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}

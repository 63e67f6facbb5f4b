/*
 * Holds typed references to the twelve views of the big-file document screen, including an
 * AnimatedRecyclerView and an EmptyFeatureView. The constructor passes the root view, 0 and the
 * component to e_2 and then stores each view it is given. The static inflate hands the
 * bigfile_document_screen layout, the parent and the attach flag to e_2.p0 and returns its result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;

public abstract class BigfileDocumentScreenBinding extends e_2 {

    public final LinearLayout listContainer;
    public final android.widget.ImageView iconView;
    public final AnimatedRecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final EmptyFeatureView emptyView;
    public final android.widget.ImageView bannerView;
    public final RelativeLayout headerLayout;
    public final android.widget.ImageView actionIcon;
    public final android.widget.ImageView closeIcon;
    public final android.widget.TextView labelView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView buttonText;

    /**
     * Four parameters are ImageViews (icon, banner, action, close) and four are TextViews (title,
     * label, subtitle, button text). Swapping two of the same type compiles without error but
     * binds the wrong view, so call sites must keep this order.
     */
    public BigfileDocumentScreenBinding(Object component, View root, LinearLayout listContainer,
                                 android.widget.ImageView iconView,
                                 AnimatedRecyclerView recyclerView,
                                 android.widget.TextView titleView,
                                 EmptyFeatureView emptyView,
                                 android.widget.ImageView bannerView,
                                 RelativeLayout headerLayout,
                                 android.widget.ImageView actionIcon,
                                 android.widget.ImageView closeIcon,
                                 android.widget.TextView labelView,
                                 android.widget.TextView subtitleView,
                                 android.widget.TextView buttonText) {
        // The field count passed to e_2 is 0, and every view field is set only after this call
        // returns.
        super(root, 0, component);
        this.listContainer = listContainer;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.bannerView = bannerView;
        this.headerLayout = headerLayout;
        this.actionIcon = actionIcon;
        this.closeIcon = closeIcon;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.buttonText = buttonText;
    }

    /**
     * The component argument is null; attachToParent decides whether the inflated layout goes into
     * parent.
     */
    public static BigfileDocumentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.bigfile_document_screen, parent, attachToParent, null);
    }
}

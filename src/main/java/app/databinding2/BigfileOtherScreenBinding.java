/*
 * Abstract holder for the twelve views of the big-file screen layout. The constructor stores each
 * view in a final field and gives the superclass layout id 0. inflate hands the
 * bigfile_other_screen layout, the parent and attachToParent to p0 with a null component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;


public abstract class BigfileOtherScreenBinding extends e_2 {
    public static final int FLAG_NONE = 0;
    public final ImageView actionIcon;

    public final RelativeLayout contentLayout;
    public final EmptyFeatureView emptyView;
    public final ImageView iconView;
    public final LinearLayout headerLayout;
    public final ImageView leftIcon;
    public final AnimatedRecyclerView recyclerView;
    public final ImageView rightIcon;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Parameters and fields differ in order and name: layout0 becomes headerLayout, view00
     * contentLayout, view01 detailView and view02 footerView. The three ImageView icons share a
     * type, as do the four TextViews, so swapping them at a call site still compiles.
     */
    public BigfileOtherScreenBinding(Object component, View root, LinearLayout layout0, ImageView icon0, AnimatedRecyclerView recycler0, TextView title, EmptyFeatureView emptyView, ImageView actionIcon, RelativeLayout view00, ImageView icon1, ImageView icon2, TextView subtitle, TextView view01, TextView view02) {
        super(root, 0, component);
        this.headerLayout = layout0;
        this.iconView = icon0;
        this.recyclerView = recycler0;
        this.titleView = title;
        this.emptyView = emptyView;
        this.actionIcon = actionIcon;
        this.contentLayout = view00;
        this.leftIcon = icon1;
        this.rightIcon = icon2;
        this.subtitleView = subtitle;
        this.detailView = view01;
        this.footerView = view02;
    }

    public static BigfileOtherScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.bigfile_other_screen, parent, attachToParent, null);
    }
}

/*
 * Abstract holder for fourteen views of a list screen: an ads frame, an action bar, a title, a
 * switch, icons, select-all and footer rows, an empty-state view and a RecyclerView. The single
 * constructor forwards root, 0 and the component to the parent and then fills each final field.
 * DraroTorMainBinding extends it and adjusts insets on four of these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;

public abstract class LockScreenBaseBinding extends e_2 {

    /**
     * DraroTorMainBinding applies padding insets to this frame and to actionBarView, and margin
     * insets to contentLayout and recyclerView.
     */
    public final FrameLayout adsFrame;

    public final View actionBarView;

    public final ImageView backIcon;

    public final TextView headerText;

    public final LinearLayout selectAllLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout contentLayout;

    public final SwitchCompat lockSwitch;

    public final ImageView progressIcon;

    public final EmptyFeatureView emptyFeatureView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final ImageView settingIcon;
    /**
     * Subclasses must pass views in this order, which differs from the field declaration order;
     * several parameters share a type (three ImageViews, three LinearLayouts, two TextViews), so a
     * swap still compiles.
     */
    public LockScreenBaseBinding(Object _bindingComponent,
                                View _root,
                                FrameLayout adsFrame,
                                ConstraintLayout rootLayout,
                                View actionBarView,
                                TextView titleText,
                                EmptyFeatureView emptyFeatureView,
                                LinearLayout contentLayout,
                                ImageView backIcon,
                                SwitchCompat lockSwitch,
                                ImageView settingIcon,
                                LinearLayout selectAllLayout,
                                TextView headerText,
                                ImageView progressIcon,
                                RecyclerView recyclerView,
                                LinearLayout footerLayout) {
        super(_root, 0, _bindingComponent);
        this.adsFrame = adsFrame;
        this.rootLayout = rootLayout;
        this.actionBarView = actionBarView;
        this.titleText = titleText;
        this.emptyFeatureView = emptyFeatureView;
        this.contentLayout = contentLayout;
        this.backIcon = backIcon;
        this.lockSwitch = lockSwitch;
        this.settingIcon = settingIcon;
        this.selectAllLayout = selectAllLayout;
        this.headerText = headerText;
        this.progressIcon = progressIcon;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }

}

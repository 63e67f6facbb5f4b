/*
 * Holds typed references to the views of a list layout with an action bar ad view, a toggle
 * switch, a RecyclerView and an empty-state view, for e_2 subclasses to use. The constructor only
 * stores each view it is given and forwards the view and the Object argument to the superclass
 * with a fixed 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;

public abstract class ActionBarListBinding2 extends e_2 {

    
    public final ActionBarAdViewWithCheck actionBarAdView;

    public final ImageView arrowImage;

    public final ImageView closeImage;

    public final LinearLayout contentLayout;

    public final RelativeLayout emptyContainer;

    public final EmptyFeatureView emptyView;

    public final ImageView iconImage;

    public final LinearLayout listLayout;

    public final RecyclerView recyclerView;

    public final TextView summaryText;

    public final SwitchCompat toggleSwitch;

    public final TextView titleText;

    public ActionBarListBinding2(Object root, View view, ActionBarAdViewWithCheck actionBarAdViewWithCheck, ImageView imageView, LinearLayout linearLayout, TextView textView, ImageView imageView2, LinearLayout linearLayout2, RecyclerView recyclerView, RelativeLayout relativeLayout, EmptyFeatureView emptyFeatureView, ImageView imageView3, SwitchCompat switchCompat, TextView textView2) {
        // The superclass gets the view first and the Object argument last, the reverse of this
        // constructor's order.
        super(view, 0, root);
        this.actionBarAdView = actionBarAdViewWithCheck;
        // Parameters are not in field order: the first ImageView becomes the icon, the second the
        // arrow and the third the close image, and the first TextView becomes the title and the
        // second the summary.
        this.iconImage = imageView;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.arrowImage = imageView2;
        this.listLayout = linearLayout2;
        this.recyclerView = recyclerView;
        this.emptyContainer = relativeLayout;
        this.emptyView = emptyFeatureView;
        this.closeImage = imageView3;
        this.toggleSwitch = switchCompat;
        this.summaryText = textView2;
    }

}

/*
 * Abstract holder for a feature screen that pairs a RecyclerView with an empty-state layout (an
 * icon and a text) and an EmptyFeatureView, plus title, subtitle, action icon and button text. It
 * passes 0 as the local field count to e_2 and stores each view in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;

public abstract class EmptyFeatureListBinding extends e_2 {
    public final ImageView actionIcon;
    public final TextView buttonText;
    public final EmptyFeatureView emptyFeatureView;
    public final LinearLayout emptyLayout;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters come in this order: recycler, empty layout, icon, text, root layout, empty view,
     * then the action icon and the three texts. A swapped pair of same-typed arguments, such as
     * title and subtitle, compiles but binds the wrong views.
     */
    public EmptyFeatureListBinding(Object bindingComponent, View root, RecyclerView recyclerView, LinearLayout emptyLayout, ImageView emptyIcon, TextView emptyText, ConstraintLayout rootLayout, EmptyFeatureView emptyView, ImageView actionIcon, TextView titleText, TextView subtitleText, TextView buttonText) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.emptyFeatureView = emptyView;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
    }
}

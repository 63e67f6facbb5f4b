/*
 * Abstract base that keeps seven views of an empty-state layout in public final fields, among them
 * a RecyclerView and an EmptyFeatureView. The constructor hands the root, 0 and the component to
 * d1.e_2 first, then stores each view as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

public abstract class EmptyFeatureBinding extends d1.e_2 {

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final ConstraintLayout container;

    public final EmptyFeatureView emptyView;

    public EmptyFeatureBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                               TextView titleText, TextView subtitleText, ImageView iconImage,
                               LinearLayout contentLayout, ConstraintLayout container,
                               EmptyFeatureView emptyView) {
        super(root, 0, bindingComponent);
        // The fields are final, so the references passed here stay fixed for the binding's
        // lifetime, nulls included.
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.container = container;
        this.emptyView = emptyView;
    }
}

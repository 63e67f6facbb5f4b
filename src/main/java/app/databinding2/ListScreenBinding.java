package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

/**
 * Base for list screen bindings, storing seven views from the constructor arguments.
 */
public abstract class ListScreenBinding extends e_2 {
    public final ImageView closeIcon;
    public final LinearLayout emptyContainer;
    public final LinearLayout footer;
    public final TextView headerText;
    public final RecyclerView appList;
    public final ImageView backButton;
    public final SwitchCompat checkAllButton;

    /**
     * Parameter order differs from field order. Subclasses must pass the recycler, empty
     * container, sort icon, checkAllButton, header, close icon and footer, in that order.
     */
    public ListScreenBinding(Object obj, View view, RecyclerView appList, LinearLayout linearLayout, ImageView imageView, SwitchCompat switchCompat, TextView textView, ImageView imageView2, LinearLayout linearLayout2) {
        super(view, 0, obj);
        this.appList = appList;
        this.emptyContainer = linearLayout;
        this.backButton = imageView;
        this.checkAllButton = switchCompat;
        this.headerText = textView;
        this.closeIcon = imageView2;
        this.footer = linearLayout2;
    }

    /** The sort icon (backButton), under the name the settings screen reads it by. */
    public ImageView getSortIcon() {
        return backButton;
    }

    /** The app list, under the name the settings screen reads it by. */
    public RecyclerView getRecyclerView() {
        return appList;
    }

    /** The select-all switch (checkAllButton), under the name the settings observer reads it by. */
    public SwitchCompat getToggle() {
        return checkAllButton;
    }
}

package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends d1.e_2 {

    /**
     * A compile-time constant 0, inlined into callers.
     */
    public static final int defaultVisibility = 0;

    public final RecyclerView listView;

    public RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView listView) {
        super(root, 0, bindingComponent);
        this.listView = listView;
    }
}

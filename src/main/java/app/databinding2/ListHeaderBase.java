/*
 * Holds an AppCompat icon, title and subtitle view and a RecyclerView for a subclass binding. All
 * are final and set once by the constructor after the superclass gets NO_FLAG.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBase extends d1.e_2 {

    // Field configurations
    public static final int NO_FLAG;

    static {
        // Zero, passed below as the superclass's second argument.
        NO_FLAG = 0;
    }

    // Views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final RecyclerView listView;

    /*
     * Constructor
     */
    public ListHeaderBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull RecyclerView listView) {
        super(root, NO_FLAG, _bindingComponent);
        // Stored as given; a null view is not rejected here and fails only when it is first
        // dereferenced.
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }
}

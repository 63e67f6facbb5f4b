/*
 * Holds a back image, a title and a RecyclerView for list screens as final fields set once from
 * the constructor, passing a local field count of 0 to the base.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageView backImage;
    public final AppCompatTextView titleText;
    public final RecyclerView itemList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ListBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backImage, AppCompatTextView titleText, RecyclerView itemList) {
        super(_root, 0, _bindingComponent);
        this.backImage = backImage;
        this.titleText = titleText;
        this.itemList = itemList;
    }
}

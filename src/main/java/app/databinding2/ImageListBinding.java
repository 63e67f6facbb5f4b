/*
 * Abstract binding base for a screen with an icon, a title, an action image and a RecyclerView.
 * Its static inflate always uses the dialog_add_ignore_boost layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends d1.e_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView mIconView;
    public final TextView mTitleView;
    public final ImageView mActionView;
    public final RecyclerView mListView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageListBinding(Object _bindingComponent, View _root, ImageView iconView,
            TextView titleView, ImageView actionView, RecyclerView listView) {
        super(_root, 0, _bindingComponent);
        this.mIconView = iconView;
        this.mTitleView = titleView;
        this.mActionView = actionView;
        this.mListView = listView;
    }

    /**
     * The layout resource is fixed and the binding component passed on is null. Only the parent
     * and whether to attach to it come from the caller.
     */
    public static ImageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.dialog_add_ignore_boost, parent, attachToParent, null);
    }
}

/*
 * Holds typed references to a LinearLayout, two ImageViews and a RecyclerView from the
 * dialog_language_setting layout. inflate passes that layout, the parent and the attach flag to
 * e_2.p0 with a null last argument and returns the result. The constructor stores the views after
 * calling e_2.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;

import android.view.View;
import android.widget.LinearLayout;

import d1.e_2;

public abstract class RecyclerListBinding extends e_2 {

    public final LinearLayout rootLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView actionIcon;
    public final androidx.recyclerview.widget.RecyclerView listView;

    /**
     * iconView and actionIcon share a type, so swapping them at a call site compiles but binds the
     * wrong views.
     */
    public RecyclerListBinding(Object component, View root, LinearLayout rootLayout,
                        android.widget.ImageView iconView,
                        android.widget.ImageView actionIcon,
                        androidx.recyclerview.widget.RecyclerView listView) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.listView = listView;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.dialog_language_setting, parent, attachToParent, null);
    }
}

/*
 * Holds typed references to five views of a list layout: two AppCompat image views, two AppCompat
 * text views and a RecyclerView. The constructor only stores the views it is handed. The static
 * inflate passes the power_mode_config_dialog layout, the caller's parent and the attach flag to
 * e_2.p0 and returns that result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import d1.e_2;

public abstract class AppCompatListBinding extends e_2 {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView thumbView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.recyclerview.widget.RecyclerView listView;

    /**
     * iconView and thumbView share a type, as do titleView and subtitleView, so swapping two of
     * them at a call site compiles but binds the wrong views.
     */
    public AppCompatListBinding(Object component, View root, androidx.appcompat.widget.AppCompatImageView iconView,
                         androidx.appcompat.widget.AppCompatTextView titleView,
                         androidx.appcompat.widget.AppCompatImageView thumbView,
                         androidx.appcompat.widget.AppCompatTextView subtitleView,
                         androidx.recyclerview.widget.RecyclerView listView) {
        // The root view, 0 and the component go to the e_2 constructor first; each view field is
        // assigned only after that call returns.
        super(root, 0, component);
        this.iconView = iconView;
        this.titleView = titleView;
        this.thumbView = thumbView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }

    /**
     * The component argument passed to p0 is null, and attachToParent is forwarded unchanged.
     */
    public static AppCompatListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.power_mode_config_dialog, parent, attachToParent, null);
    }
}

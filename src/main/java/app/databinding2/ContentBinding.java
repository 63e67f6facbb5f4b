/*
 * Holds five AppCompat views of one layout in final fields: title, icon, subtitle, action icon and
 * action text. It passes the root and component to e_2 with initial flags 0 and adds no binding
 * logic.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class ContentBinding extends e_2 {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView actionText;

    /**
     * Stores each view as given, with no checks, so a null argument stays null.
     */
    public ContentBinding(Object dataBindingComponent, View root, AppCompatTextView titleText,
                          AppCompatImageView iconView, AppCompatTextView subtitleText, AppCompatImageView actionIcon,
                          AppCompatTextView actionText) {
        super(root, 0, dataBindingComponent);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }
}

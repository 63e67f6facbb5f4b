/*
 * Abstract e_2 subclass that holds nine views: seven AppCompat text views, one image view and one
 * AppCompatEditText. All are final and set once from the constructor arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class SettingsFormBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView firstLabelView;
    public final AppCompatTextView secondLabelView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView valueView;
    public final AppCompatEditText inputField;
    public final AppCompatTextView footerView;
    public final AppCompatTextView actionView;

    /**
     * Arguments are stored one to one in the order the fields are declared, so a subclass building
     * this from a slot array must pass the views in that order. The root and binding component go
     * to e_2 with 0.
     */
    public SettingsFormBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView firstLabelView, AppCompatTextView secondLabelView, AppCompatImageView iconView, AppCompatTextView valueView, AppCompatEditText inputField, AppCompatTextView footerView, AppCompatTextView actionView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.inputField = inputField;
        this.footerView = footerView;
        this.actionView = actionView;
    }
}

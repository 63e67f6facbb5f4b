/*
 * Abstract base for a selectable row with a radio button, an icon, a title and a subtitle. The
 * constructor passes root, 0 and the component to e_2 and keeps the four views in final public
 * fields; rawRv holds the radio button.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class RadioItemBindingBase extends e_2 {
    public static final int defaultValue = 0;

    public RadioItemBindingBase(Object bindingComponent, View root, AppCompatRadioButton rawRv,
            AppCompatImageView icon, AppCompatTextView txtSubtitle, AppCompatTextView txtTitle) {
        super(root, 0, bindingComponent);
        this.txtSubtitle = txtSubtitle;
        this.icon = icon;
        this.rawRv = rawRv;
        this.txtTitle = txtTitle;
    }

    public final AppCompatTextView txtSubtitle;

    public final AppCompatImageView icon;

    public final AppCompatRadioButton rawRv;

    public final AppCompatTextView txtTitle;
}

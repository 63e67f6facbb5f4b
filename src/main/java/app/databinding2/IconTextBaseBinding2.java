/*
 * Abstract holder for two icons and a caption text, stored in final fields by a constructor that
 * forwards root, 0 and the component to the parent. A static inflate helper builds it from the
 * power_request_permissions_dialog layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class IconTextBaseBinding2 extends e_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatTextView captionText;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;
    public IconTextBaseBinding2(Object _bindingComponent,
                                View _root,
                                AppCompatImageView leftIcon,
                                AppCompatImageView rightIcon,
                                AppCompatTextView captionText) {
        super(_root, 0, _bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.captionText = captionText;
    }

    /**
     * Passes the inflater, that layout id, the parent, attachToParent and null to p0, and returns
     * the result as this type.
     */
    public static IconTextBaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.power_request_permissions_dialog, parent, attachToParent, null);
    }
}

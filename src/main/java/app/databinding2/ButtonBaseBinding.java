/*
 * Holds the icon, action button, title, close image and message of an in-app message dialog, with
 * two inflate entry points. The three-argument one hands R.layout.dialog_inapp_message to p0, and
 * the one-argument one forwards to it with a null parent and no attach.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView titleText;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView messageText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Order is icon, button, title, close, message, not field order. iconImage and closeImage
     * share a type, as do titleText and messageText, so a swap compiles unnoticed.
     */
    public ButtonBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage, AppCompatButton actionButton, AppCompatTextView titleText, AppCompatImageView closeImage, AppCompatTextView messageText) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.messageText = messageText;
    }

    public static ButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.dialog_inapp_message, parent, attachToParent, null);
    }

    public static ButtonBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

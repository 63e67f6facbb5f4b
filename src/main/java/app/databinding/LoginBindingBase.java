/*
 * Holds the login screen's views as final fields, assigned once by the constructor after the root
 * view, a zero and the component argument go to e_2. A static inflate method hands the
 * fragment_login layout to e_2.p0. FragmentLoginBinding fills these fields from its view-slot
 * array and reads rootLayout for insets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.ad.helper.ui.actionbar.ActionBarAdView;

import d1.e_2;

public abstract class LoginBindingBase extends e_2 {
    public static final /* synthetic */ int defaultValue = 0;
    public final ActionBarAdView actionBarAdView;
    public final AppCompatImageView backImage;
    public final TextView changeUnlockButton;
    public final TextView descriptionText;
    public final FrameLayout frameLayout;
    public final ImageView appIcon;
    public final ConstraintLayout rootLayout;
    public final FrameLayout nativeContainer;
    public final LinearLayout viewGroup;
    public final TextView titleText;

    /**
     * Parameters map by position: imageView to backImage, textView to titleText, imageView2 to
     * appIcon, frameLayout to nativeContainer, textView3 to changeUnlockButton, linearLayout to
     * viewGroup and frameLayout2 to frameLayout. Same-typed arguments swapped by a caller are not
     * detected.
     */
    public LoginBindingBase(Object DataBindingComponent, View view, ActionBarAdView actionBarAdView, AppCompatImageView imageView, TextView textView, TextView textView2, ImageView imageView2, FrameLayout frameLayout, TextView textView3, LinearLayout linearLayout, FrameLayout frameLayout2, ConstraintLayout constraintLayout) {
        super(view, 0, DataBindingComponent);
        this.actionBarAdView = actionBarAdView;
        this.backImage = imageView;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.appIcon = imageView2;
        this.nativeContainer = frameLayout;
        this.changeUnlockButton = textView3;
        this.viewGroup = linearLayout;
        this.frameLayout = frameLayout2;
        this.rootLayout = constraintLayout;
    }

    /** Inflates fragment_login and binds it. */
    public static LoginBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, and the component argument is null.
        return e_2.p0(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }
}

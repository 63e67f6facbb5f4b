/*
 * Stores the confirm screen's back image, frame, secondary text, title text and container as final
 * fields, assigned once in the constructor after the root view, a zero and the component argument
 * go to e_2. FragmentConfirmBinding reads these fields when it applies insets.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import d1.e_2;

public abstract class FragmentConfirmBindingBase extends e_2 {
    public final ImageView backImage;
    public final FrameLayout frameLayout;
    public final TextView secondaryText;
    public final TextView titleText;
    public final LinearLayout containerLayout;

    public FragmentConfirmBindingBase(Object DataBindingComponent, View view, ImageView imageView, FrameLayout frameLayout, TextView textView, TextView textView2, LinearLayout linearLayout) {
        super(view, 0, DataBindingComponent);
        this.backImage = imageView;
        this.frameLayout = frameLayout;
        this.secondaryText = textView;
        this.titleText = textView2;
        this.containerLayout = linearLayout;
    }

}

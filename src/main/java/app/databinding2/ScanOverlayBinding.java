/*
 * Abstract base for a scan overlay that keeps eight views in final fields. These are a
 * ConstraintLayout, two dividers, a scrim, an overlay view, an icon, a message and a content
 * RelativeLayout. The root, 0 and bindings go to the e_2 constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class ScanOverlayBinding extends e_2 {
    public static final int sNoFlags = 0;
    public final RelativeLayout contentLayout;
    public final ImageView icon;
    public final TextView message;
    public final View overlay;
    public final View bottomDivider;
    public final ConstraintLayout root;
    public final View scrim;
    public final View topDivider;

    /**
     * Two roots are involved: root2 is the binding root passed to e_2, while root3 is the
     * ConstraintLayout stored in the root field.
     */
    public ScanOverlayBinding(Object bindings, View root2, View topDivider2, ConstraintLayout root3, View bottomDivider2, ImageView icon2, View overlay2, TextView message2, RelativeLayout contentLayout2, View scrim2) {
        super(root2, 0, bindings);
        this.topDivider = topDivider2;
        this.root = root3;
        this.bottomDivider = bottomDivider2;
        this.icon = icon2;
        this.overlay = overlay2;
        this.message = message2;
        this.contentLayout = contentLayout2;
        this.scrim = scrim2;
    }
}

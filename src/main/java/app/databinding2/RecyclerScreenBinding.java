/*
 * Abstract holder for a list screen with a header (icon, title and arrow), a RecyclerView, a
 * footer and an ad container. It passes 0 as the local field count to e_2 and adds a static
 * inflate helper and an accessor for the ad container.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class RecyclerScreenBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final FrameLayout adContainer;
    public final ImageView arrowImage;
    public final ImageView iconImage;
    public final LinearLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive in the parameter order icon, header, recycler, ad container, title, arrow,
     * footer, and each is stored once in a final field.
     */
    public RecyclerScreenBinding(Object bindingComponent, View root, ImageView iconImage, RelativeLayout headerLayout, RecyclerView recyclerView, FrameLayout adContainer, TextView titleText, ImageView arrowImage, LinearLayout footerLayout) {
        super(root, 0, bindingComponent);
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.footerLayout = footerLayout;
    }

    /** Inflates the junk ignore list (junk_ignore_list_screen). */
    public static RecyclerScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent, false and a null last argument to p0; the caller gets the result
        // typed as RecyclerScreenBinding.
        return e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.junk_ignore_list_screen, null, false, null);
    }

    /** The native ad container (adContainer), under the name the ignore list's observers use. */
    public FrameLayout getNativeJunkIgnoreContainer() {
        return adContainer;
    }
}

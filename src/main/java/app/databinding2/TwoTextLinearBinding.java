/*
 * Abstract holder for a mode page with two LinearLayouts, a FrameLayout and three
 * AppCompatTextViews. The constructor forwards component and root to e_2 with 0 and stores the
 * views in argument order. inflate obtains an instance for the power_switch_mode_page layout
 * through e_2.p0.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class TwoTextLinearBinding extends e_2 {
    public static final int DEFAULT_FLAGS;
    public final LinearLayout leftLayout;
    public final FrameLayout frameContainer;
    public final LinearLayout rightLayout;
    public final AppCompatTextView secondText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Order is left layout, title, frame, right layout, first text, second text; the two
     * LinearLayouts and the three text views share types, so misplaced arguments still compile.
     */
    public TwoTextLinearBinding(Object _bindingComponent, View _root, LinearLayout leftLayout, AppCompatTextView titleText, FrameLayout frameContainer, LinearLayout rightLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_root, 0, _bindingComponent);
        this.leftLayout = leftLayout;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.rightLayout = rightLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Inflater, parent and attach flag pass through unchanged, and null goes as the last argument.
     */
    public static TwoTextLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.power_switch_mode_page, parent, attachToParent, null);
    }
}

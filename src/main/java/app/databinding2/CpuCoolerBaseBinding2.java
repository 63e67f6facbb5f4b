/*
 * Abstract holder for a twelve-view screen with a toolbar, a scan area, result texts and an
 * animated list. Its only constructor forwards root, 0 and the component to the parent and stores
 * each view in a final field. Subclasses must pass views in constructor order, which differs from
 * the order the fields are declared in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;

public abstract class CpuCoolerBaseBinding2 extends e_2 {

    /**
     * Assigned in the static block rather than by an initializer, so it is not a compile-time
     * constant and reads of it are not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView backButton;

    public final ImageView coolIcon;

    public final TextView valueText;

    public final LinearLayout toolbarLayout;

    public final TextView unitText;

    public final EmptyFeatureView emptyView;

    public final ImageView arrowIcon;

    public final TextView titleText;

    public final TextView hintText;

    public final AnimatedRecyclerView cpuRecycler;

    public final RelativeLayout scanLayout;

    public final ImageView statusIcon;
    /**
     * Parameter order is toolbarLayout, backButton, cpuRecycler, titleText, emptyView, coolIcon,
     * scanLayout, statusIcon, arrowIcon, valueText, unitText, hintText. Swapping two views of the
     * same type, such as two TextViews or two ImageViews, still compiles but binds the wrong
     * widget.
     */
    public CpuCoolerBaseBinding2(Object _bindingComponent,
                                View _root,
                                LinearLayout toolbarLayout,
                                ImageView backButton,
                                AnimatedRecyclerView cpuRecycler,
                                TextView titleText,
                                EmptyFeatureView emptyView,
                                ImageView coolIcon,
                                RelativeLayout scanLayout,
                                ImageView statusIcon,
                                ImageView arrowIcon,
                                TextView valueText,
                                TextView unitText,
                                TextView hintText) {
        super(_root, 0, _bindingComponent);
        this.toolbarLayout = toolbarLayout;
        this.backButton = backButton;
        this.cpuRecycler = cpuRecycler;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.coolIcon = coolIcon;
        this.scanLayout = scanLayout;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
    }

}

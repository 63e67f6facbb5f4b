/*
 * Stores twelve final references for a list screen: eleven views, among them a switch, a button
 * and an EmptyFeatureView, plus one nested LayoutBinding. The constructor passes 1 to the
 * superclass rather than this class's NO_FLAG. A static inflate forwards a fixed layout resource
 * to the superclass's p0 and returns the result typed as this base.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

public abstract class EmptyFeatureListBase extends d1.e_2 {

    // Field configurations
    public static final int NO_FLAG;

    static {
        // Zero, although this class's own constructor passes the literal 1 instead.
        NO_FLAG = 0;
    }

    // Views
    @NonNull
    public final FrameLayout permissionFrame;
    @NonNull
    public final LinearLayout permissionListLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout emptyFrame;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SwitchCompat checkSwitch;
    @NonNull
    public final EmptyFeatureView emptyFeature;
    /**
     * Holds a LayoutBinding rather than a View, so the views it covers are reached through that
     * object.
     */
    @NonNull
    public final LayoutBinding itemBinding;
    @NonNull
    public final RecyclerView featureList;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout footerLayout;

    /*
     * Constructor
     */
    public EmptyFeatureListBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull FrameLayout permissionFrame, @NonNull LinearLayout permissionListLayout, @NonNull ImageView iconView, @NonNull FrameLayout emptyFrame, @NonNull Button actionButton, @NonNull SwitchCompat checkSwitch, @NonNull EmptyFeatureView emptyFeature, @NonNull LayoutBinding itemBinding, @NonNull RecyclerView featureList, @NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout footerLayout) {
        // The second superclass argument here is 1, not NO_FLAG.
        super(root, 1, _bindingComponent);
        // Fields are only assigned after super returns, so they read as null during that call.
        this.permissionFrame = permissionFrame;
        this.permissionListLayout = permissionListLayout;
        this.iconView = iconView;
        this.emptyFrame = emptyFrame;
        this.actionButton = actionButton;
        this.checkSwitch = checkSwitch;
        this.emptyFeature = emptyFeature;
        this.itemBinding = itemBinding;
        this.featureList = featureList;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
    }

    /** Inflates the similar-photo screen, bound as SelectorListBinding. */
    public static EmptyFeatureListBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent and the attach flag pass through as given, with null last, as in the other
        // inflate methods.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.duplicate_main_screen, parent, attachToParent, null);
    }
}

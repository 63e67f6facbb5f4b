package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public class FeatureGridBindingBase extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.menu_button, 1);
        sViewIds.put(R.id.virus_button, 2);
        sViewIds.put(R.id.junk_clean_button, 3);
        sViewIds.put(R.id.app_lock_button, 4);
        sViewIds.put(R.id.app_manager_button, 5);
        sViewIds.put(R.id.big_file_button, 6);
        sViewIds.put(R.id.prive_lio_button, 7);
        sViewIds.put(R.id.home_button_layout, 8);
        sViewIds.put(R.id.icon_view, 9);
        sViewIds.put(R.id.title_text, 10);
        sViewIds.put(R.id.action_button, 11);
    }

    public long mDirtyFlags = -1L;

    public final ImageView menuButton;
    public final ConstraintLayout virusButton;
    public final ConstraintLayout junkCleanButton;
    public final ConstraintLayout appLockButton;
    public final ConstraintLayout appManagerButton;
    public final ConstraintLayout bigFileButton;
    public final ConstraintLayout priveLioButton;
    public final FrameLayout homeButtonLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView actionButton;
    /** The screen's root layout. */
    public final ConstraintLayout homeMain;

    public FeatureGridBindingBase(View root) {
        this(root, e_2.s0(root, 12, null, sViewIds));
    }

    private FeatureGridBindingBase(View root, Object[] bindings) {
        super(root, 0, null);
        this.menuButton = (ImageView) bindings[1];
        this.virusButton = (ConstraintLayout) bindings[2];
        this.junkCleanButton = (ConstraintLayout) bindings[3];
        this.appLockButton = (ConstraintLayout) bindings[4];
        this.appManagerButton = (ConstraintLayout) bindings[5];
        this.bigFileButton = (ConstraintLayout) bindings[6];
        this.priveLioButton = (ConstraintLayout) bindings[7];
        this.homeButtonLayout = (FrameLayout) bindings[8];
        this.iconView = (ImageView) bindings[9];
        this.titleText = (TextView) bindings[10];
        this.actionButton = (TextView) bindings[11];
        this.homeMain = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    /**
     * For a subclass that found the views itself, in id order: menu button, the six feature
     * buttons, the home button layout, the content column, the root layout, icon, title and action
     * button. It leaves the first rebind to the subclass.
     */
    protected FeatureGridBindingBase(Object bindingComponent, View root, AppCompatImageView menuButton,
            View virusButton, View junkCleanButton, View appLockButton, View appManagerButton, View bigFileButton,
            View priveLioButton, FrameLayout homeButtonLayout, LinearLayout content,
            ConstraintLayout homeMain, AppCompatImageView iconView, TextView titleText, TextView actionButton) {
        super(root, 0, bindingComponent);
        this.menuButton = menuButton;
        this.virusButton = (ConstraintLayout) virusButton;
        this.junkCleanButton = (ConstraintLayout) junkCleanButton;
        this.appLockButton = (ConstraintLayout) appLockButton;
        this.appManagerButton = (ConstraintLayout) appManagerButton;
        this.bigFileButton = (ConstraintLayout) bigFileButton;
        this.priveLioButton = (ConstraintLayout) priveLioButton;
        this.homeButtonLayout = homeButtonLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.homeMain = homeMain;
    }

    public static FeatureGridBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.main_home_screen, parent, attachToParent, null);
    }

    public static FeatureGridBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }
}

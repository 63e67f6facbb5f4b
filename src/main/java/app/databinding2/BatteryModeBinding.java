/*
 * Binds the battery mode screen to its layout. The public constructor fills a 20-slot view array
 * from e_2.s0 with sViewIds, passes the cast slots up, tags the root and calls invalidateAll.
 * executeBindings consumes mDirtyFlags under the lock and, while bit 0x1 is set, calls
 * InsetsBindingAdapter for rowOne and titleOne with mBound, which is false only on the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class BatteryModeBinding extends SeekBarSettingsBinding {

    /**
     * -1L has bit 0x1 set, so the first executeBindings runs the inset calls even before
     * invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    // false until the first binding pass has run
    public boolean mBound;

    /**
     * Covers slots 3 to 19. Slots 0 to 2 have no entry, and slot 0 is read as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.back_img, 3);
        sViewIds.put(R.id.action_bar_txt, 4);
        sViewIds.put(R.id.action_bar_ads_view, 5);
        sViewIds.put(R.id.battery_level_txt, 6);
        sViewIds.put(R.id.battery_seek_bar, 7);
        sViewIds.put(R.id.progress_info_layout, 8);
        sViewIds.put(R.id.battery_low_layout, 9);
        sViewIds.put(R.id.battery_low_title_txt, 10);
        sViewIds.put(R.id.battery_low_sub_title_txt, 11);
        sViewIds.put(R.id.switch_low_move_icon, 12);
        sViewIds.put(R.id.battery_charge_layout, 13);
        sViewIds.put(R.id.battery_charge_title_txt, 14);
        sViewIds.put(R.id.battery_charge_sub_title_txt, 15);
        sViewIds.put(R.id.battery_charge_move_icon, 16);
        sViewIds.put(R.id.power_mode_change_layout, 17);
        sViewIds.put(R.id.turn_off_mode_txt, 18);
        sViewIds.put(R.id.power_mode_switch, 19);
    }
    public BatteryModeBinding(View root) {
        this(root, e_2.s0(root, 20, null, sViewIds));
    }

    private BatteryModeBinding(View root, Object[] bindings) {
        super(null, root, ((LinearLayout) bindings[1]), ((AppCompatTextView) bindings[2]), ((AppCompatImageView) bindings[3]), ((LinearLayout) bindings[13]), ((AppCompatTextView) bindings[15]), ((AppCompatTextView) bindings[6]), ((LinearLayout) bindings[9]), ((AppCompatTextView) bindings[11]), ((AppCompatSeekBar) bindings[7]), ((LinearLayout) bindings[17]), ((SwitchCompat) bindings[19]));
        this.rowOne.setTag(null);
        this.titleOne.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit executeBindings checks in this class.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // On the first pass mBound is false, so rowOne gets true only in the fourth argument
            // and titleOne only in the last.
            InsetsBindingAdapter.applyMarginInsets(this.rowOne, mBound, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.titleOne, false, mBound, false, false, false, true);
        }
        // Set after the calls so the first pass still passes them false.
        if ((dirtyFlags & 0x1L) != 0) {
            mBound = true;
        }
    }

}

/*
 * Binds an auto-scan schedule row, either from views passed in directly or from the five-slot
 * array returned by e_2.s0, and hands them to SwitchBinding. A single dirty bit is raised by q0,
 * cleared by l0 and read by o0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class AutoScanSettingBinding extends SwitchBinding {

    /**
     * Maps ids to slots 1 to 4; slot 0, the row container, has no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.item_auto_scan_delete_img, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.item_auto_scan_time_alarm_txt, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.item_auto_scan_description_txt, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.item_auto_scan_setting_switch_clipping, 4);
    }

    /**
     * Starts at 0 here; the array constructor's closing q0 sets it to 1.
     */
    public long mDirtyFlags;

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    public AutoScanSettingBinding(Object bindingComponent, View root, ImageView ivSwitch, SwitchCompat switchButton, TextView tvLabel, RelativeLayout viewGroup) {
        super(bindingComponent, root, ivSwitch, switchButton, tvLabel, viewGroup);
    }

    /** Binds an inflated schedule row: slot 1 delete icon, 2 time text, 4 switch; the root is the container. */
    public AutoScanSettingBinding(View root) {
        this(root, d1.e_2.s0(root, 5, null, sViewsWithIds));
    }

    private AutoScanSettingBinding(View root, Object[] bindings) {
        // The public constructor's parameter order differs from slot order: the switch (slot 4)
        // comes before the time text (slot 2), and slot 0 goes in last as the RelativeLayout.
        this(null, root, (ImageView) bindings[1], (SwitchCompat) bindings[4], (TextView) bindings[2],
                (RelativeLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }
}

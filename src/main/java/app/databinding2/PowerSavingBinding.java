/*
 * Binds a power saving card from a six-slot array returned by e_2.s0. RelativeLayoutBinding
 * receives only the slot 2 button layout, while the status, title, subtitle and icon slots are
 * cast to their types here. A single dirty bit is set by q0, cleared by l0 and read by o0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public final class PowerSavingBinding extends RelativeLayoutBinding {

    /**
     * Maps ids to slots 1 to 5; slot 0 has no entry and is read as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays -1 until the constructor's final q0 sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.status_txt, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.power_saving_btn, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.power_save_icon, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.power_saving_txt, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.sub_title_txt, 5);
    }

    public PowerSavingBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private PowerSavingBinding(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[2]);
        AppCompatImageView powerSaveIcon = (AppCompatImageView) bindings[3];
        AppCompatTextView powerSavingText = (AppCompatTextView) bindings[4];
        AppCompatTextView statusText = (AppCompatTextView) bindings[1];
        AppCompatTextView subTitleText = (AppCompatTextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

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
}

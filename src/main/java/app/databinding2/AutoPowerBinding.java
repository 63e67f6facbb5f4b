/*
 * Maps a LinearLayout root and ten child views into a TwoTextLinearBinding. The public constructor
 * requests an 11-slot array from e_2.s0 using the id table. The private constructor passes six of
 * those slots up by cast, tags the root with this binding and calls q0. The three overrides share
 * dirtyFlags under a lock on this instance: q0 marks the binding dirty, o0 reports it and l0
 * clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AutoPowerBinding extends TwoTextLinearBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_power_btn, 1);
        sViewsWithIds.put(R.id.auto_power_img, 2);
        sViewsWithIds.put(R.id.auto_power_txt, 3);
        sViewsWithIds.put(R.id.auto_power_content_txt, 4);
        sViewsWithIds.put(R.id.auto_power_state_txt, 5);
        sViewsWithIds.put(R.id.scheduled_btn, 6);
        sViewsWithIds.put(R.id.standby_time_txt, 7);
        sViewsWithIds.put(R.id.scheduled_content_txt, 8);
        sViewsWithIds.put(R.id.scheduled_state_txt, 9);
        sViewsWithIds.put(R.id.native_power_save_container, 10);
    }

    /**
     * Nonzero from the start, so o0 returns true before the constructor's q0 call replaces the
     * value with 1.
     */
    public long dirtyFlags = -1L;

    public AutoPowerBinding(View root) {
        // 11 is one more than the highest slot in sViewsWithIds, which is 10; slot 0 is the root
        // LinearLayout.
        this(root, e_2.s0(root, 11, null, sViewsWithIds));
    }

    private AutoPowerBinding(View root, Object[] bindings) {
        // The superclass takes slots 1, 5, 10, 6, 8 and 9, in that order, each cast to the type
        // its parameter needs.
        super(
                null,
                root,
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[5],
                (FrameLayout) bindings[10],
                (LinearLayout) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9]
        );
        LinearLayout autoPowerButton = (LinearLayout) bindings[1];
        AppCompatTextView autoPowerContentText = (AppCompatTextView) bindings[4];
        AppCompatImageView autoPowerImage = (AppCompatImageView) bindings[2];
        AppCompatTextView autoPowerStateText = (AppCompatTextView) bindings[5];
        AppCompatTextView autoPowerTitleText = (AppCompatTextView) bindings[3];
        FrameLayout nativePowerSaveContainer = (FrameLayout) bindings[10];
        LinearLayout scheduledButton = (LinearLayout) bindings[6];
        AppCompatTextView scheduledContentText = (AppCompatTextView) bindings[8];
        AppCompatTextView scheduledStateText = (AppCompatTextView) bindings[9];
        AppCompatTextView standbyTimeText = (AppCompatTextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where View.getTag with that
        // key returns it.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}

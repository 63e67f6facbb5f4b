/*
 * Wraps the PIN screen: the constructor casts slot 1 of the e_2.s0 array to IndicatorDots and slot
 * 2 to PinLockView, matching the numbers in sViewsWithIds, and hands both to PinBindingBase. It
 * then stores itself on the root under R.id.dataBinding and calls q0, which sets mDirtyFlags to 1
 * before calling t0. Flag access is locked; l0 clears the flags and o0 reports any set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.applocker.applockui.screens.ui.pin.IndicatorDots;
import com.example.applocker.applockui.screens.ui.pin.PinLockView;

import d1.e_2;

public final class PinLockBinding extends PinBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_password_dot, 1);
        sViewsWithIds.put(R.id.pin_password_pin_lock_view, 2);
    }

    public long mDirtyFlags = -1L;

    public PinLockBinding(View view) {
        this(view, e_2.s0(view, 3, null, sViewsWithIds));
    }

    private PinLockBinding(View view, Object[] objects) {
        super(null, view,
                (IndicatorDots) objects[1],
                (PinLockView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }

}

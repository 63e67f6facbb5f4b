/*
 * Binds the login PIN screen. The public constructor collects three view slots through e_2.s0 with
 * idToIndex, and the private one casts slot 1 to IndicatorDots, slot 2 to PinLockView and slot 0
 * to the ConstraintLayout root, then q0 sets dirtyFlags to 1. With no bound expressions, l0 only
 * clears dirtyFlags and o0 reports whether a flag is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.applocker.applockui.screens.ui.pin.IndicatorDots;
import com.example.applocker.applockui.screens.ui.pin.PinLockView;

import d1.e_2;

public final class LoginPinBinding extends LoginPinBindingBase {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.login_pin_password_dot, 1);
        sparseIntArray.put(R.id.login_pin_password_pin_lock_view, 2);
    }

    public LoginPinBinding(View view) {
        this(view, e_2.s0(view, 3, null, idToIndex));
    }

    private LoginPinBinding(View view, Object[] objArr) {
        super(null, view, (IndicatorDots) objArr[1], (PinLockView) objArr[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        t0();
    }
}

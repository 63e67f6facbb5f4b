/*
 * Binds the login pattern screen. Two view slots are collected through e_2.s0; slot 1 becomes the
 * PatternDotLockView and slot 0 the ConstraintLayout root, and q0 marks bit 0 dirty. Each l0 pass
 * with that bit set applies margin insets to the root, passing flag, which is false the first time
 * and true afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView;

import insets.InsetsBindingAdapter;

import d1.e_2;

public final class FragmentLoginPatternBinding extends LoginPatternBindingBase {
    public static final SparseIntArray idToIndex;
    public boolean flag;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.login_pattern_lock_view, 1);
    }

    public FragmentLoginPatternBinding(View view) {
        this(view, e_2.s0(view, 2, null, idToIndex));
    }

    private FragmentLoginPatternBinding(View view, Object[] objArr) {
        super(null, view, (PatternDotLockView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are copied and reset in one locked step, so a q0 call that lands after this
            // point leaves bit 0 set for the next pass.
            this.dirtyFlags = 0;
        }
        long j2 = j & 1;
        if (j2 != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, this.flag, false, false, true, false, false);
        }
        if (j2 != 0) {
            this.flag = true;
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

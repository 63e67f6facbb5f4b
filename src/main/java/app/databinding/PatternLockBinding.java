/*
 * Binds a pattern lock screen. e_2.s0 collects two view slots with idToIndex; slot 1 becomes the
 * PatternDotLockView and slot 0 the ConstraintLayout root, and q0 marks bit 0 dirty. An l0 pass
 * with that bit set applies margin insets to the root with flag as the first boolean, which is
 * false on the first pass and true once l0 has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView;

import insets.InsetsBindingAdapter;

import d1.e_2;

public final class PatternLockBinding extends PatternBindingBase {
    public static final SparseIntArray idToIndex;
    public boolean flag;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.pattern_lock_view, 1);
    }

    public PatternLockBinding(View view) {
        this(view, e_2.s0(view, 2, null, idToIndex));
    }

    private PatternLockBinding(View view, Object[] objArr) {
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
            this.dirtyFlags = 0;
        }
        // The mask keeps only bit 0, the single bit q0 sets. A flags value of 0 skips both the
        // inset call and the flag change.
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

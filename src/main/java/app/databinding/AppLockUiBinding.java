/*
 * Binds a view tree whose root is a RelativeLayout holding one FrameLayout container. The public
 * constructor collects views through e_2.s0 with a slot count of 2 and idToIndex. The private
 * constructor casts slot 0 to the root and slot 1 to the container, then q0 sets dirtyFlags to 1.
 * With no bound expressions, l0 only clears dirtyFlags and o0 reports whether a flag is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppLockUiBinding extends AppLockUiBindingBase {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // Slot 1 must match the index the private constructor casts to FrameLayout.
        sparseIntArray.put(R.id.app_lock_ui_container, 1);
    }

    public AppLockUiBinding(View view) {
        this(view, e_2.s0(view, 2, null, idToIndex));
    }

    private AppLockUiBinding(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[1]);
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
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

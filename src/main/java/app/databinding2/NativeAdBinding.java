/*
 * Concrete binding with one FrameLayout child under a ConstraintLayout root. The constructor casts
 * entry 1 of the e_2.s0 array for the base class, clears the root's plain tag, stores this binding
 * under R.id.dataBinding and marks itself dirty. executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class NativeAdBinding extends FrameBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public NativeAdBinding(View view) {
        // The count 2 covers index 0 for the root and index 1, the only entry in sViewsWithIds.
        this(view, e_2.s0(view, 2, null, sViewsWithIds));
    }

    private NativeAdBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.native_ads_view, 1);
    }
}

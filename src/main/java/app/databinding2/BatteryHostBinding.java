/*
 * Binds a host layout that holds one fragment container view, mapped to slot 1. The constructor
 * reads only slot 0, to clear its tag, and passes neither slot to GenericBaseBinding.
 * executeBindings sets no view values, so dirtyFlags only records whether invalidateAll has run
 * since the last pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class BatteryHostBinding extends GenericBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.battery_host_fragment, 1);
    }

    public BatteryHostBinding(View root) {
        this(root, e_2.s0(root, 2, null, VIEW_IDS));
    }

    private BatteryHostBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets code holding only the root view find this binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // d1.e_2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // d1.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

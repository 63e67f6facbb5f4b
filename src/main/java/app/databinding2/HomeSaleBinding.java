/*
 * Binds a home sale banner. The container id maps to slot 1, and the public constructor gets a
 * two-slot array from s0. The private constructor passes slot 1 as a HomeSaleLayout to
 * HomeSaleBaseBinding, tags the root and marks the binding dirty. executeBindings only clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.antivirus.applock.clean.billing.ui.custom.HomeSaleLayout;
import com.ironsource.sdk.mediation.R;

public final class HomeSaleBinding extends HomeSaleBaseBinding {
    /**
     * At -1 every bit is set, so the binding reports pending work until executeBindings stores 0.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public HomeSaleBinding(View root) {
        this(root, d1.e_2.s0(root, 2, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor.
    private HomeSaleBinding(View root, Object[] bindings) {
        // Slot 1 must be a HomeSaleLayout and slot 0 a ConstraintLayout, or the casts throw
        // ClassCastException.
        super(null, root, (HomeSaleLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

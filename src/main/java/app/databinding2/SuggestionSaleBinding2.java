/*
 * Binds a sale-suggestion screen whose ConstraintLayout root holds a SuggestionSaleLayout. The
 * public constructor builds a two-entry view array and passes the layout to SuggestionSaleBinding.
 * It then clears the root's tag and tags the root with this binding. The dirty flag only records a
 * requested rebind; executeBindings clears it with no view changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.billing.ui.custom.SuggestionSaleLayout;
import com.ironsource.sdk.mediation.R;

import d1.e_2;

public final class SuggestionSaleBinding2 extends SuggestionSaleBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        spareIntArray.put(R.id.content, 1);
    }

    public SuggestionSaleBinding2(View suggestionSaleBinding) {
        // Size 2 spans the root at index 0 and the one registered id at index 1.
        this(suggestionSaleBinding, e_2.s0(suggestionSaleBinding, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SuggestionSaleBinding2(View suggestionSaleBinding, Object[] views) {
        // Only the sale layout at index 1 is handed to the superclass; the null first argument
        // means no bindings object.
        super(null, suggestionSaleBinding, (SuggestionSaleLayout) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on its root view under the dataBinding key.
        suggestionSaleBinding.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}

/*
 * Binds a card with like and move icons inside a constraint layout. The table maps three view ids
 * to slots 1 to 3. The constructor passes only the slot 1 layout to ConstraintBaseBinding2 and
 * clears the tag on the CardView root in slot 0. executeBindings sets no view values and only
 * clears the pending flag set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class MoveLikeCardBinding extends ConstraintBaseBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.parent_ct, 1);
        VIEW_IDS.put(R.id.like_icon, 2);
        VIEW_IDS.put(R.id.move_icon, 3);
    }

    public MoveLikeCardBinding(View root) {
        this(root, e_2.s0(root, 4, null, VIEW_IDS));
    }

    private MoveLikeCardBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // The keyed tag lets code holding the root view find this binding.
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

/*
 * Binding for a layout that is only a root ConstraintLayout. e_2.s0 is called with one slot and no
 * id map, the root's tag is cleared, and the binding is stored under R.id.dataBinding. No values
 * are bound: dirtyFlags goes to 1 on invalidateAll and back to 0 on executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class RootConstraintLayoutBinding extends LayoutBindingBaseA {
    public long dirtyFlags;

    public RootConstraintLayoutBinding(View view) {
        // With no id map, slot 0 is the only slot the constructor reads.
        this(view, e_2.s0(view, 1, null, null));
    }

    // Takes the views mapped once before the superclass is constructed.
    private RootConstraintLayoutBinding(View view, Object[] objectArray) {
        super(view, 0, null);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout)objectArray[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}

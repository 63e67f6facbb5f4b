/*
 * Concrete binding for a layout whose root is a single TextView. It extends e_2 directly and only
 * tracks a dirty flag, which the constructor sets through invalidateAll and executeBindings
 * clears.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class SingleTextBinding extends e_2 {

    public long mDirtyFlags;

    public SingleTextBinding(View view) {
        // A count of 1 and a null map, so only index 0, the root TextView, is used.
        this(view, e_2.s0(view, 1, null, null));
    }

    private SingleTextBinding(View view, Object[] bindings) {
        // No child views are passed up; the base gets the root view, 0 and a null object.
        super(view, 0, null);
        this.mDirtyFlags = -1;
        ((TextView) bindings[0]).setTag((Object) null);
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
}

/*
 * Binds a one-view list item layout. The public constructor resolves views by id into a two-slot
 * array. The private constructor hands the checkbox image to the parent and registers the binding
 * on the root. A dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppLockItemBinding extends RootViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must stay below the count of 2 passed to s0, which covers slots 0 and 1.
        sViewsWithIds.put(R.id.item_app_lock_checkbox, 1);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings stores 0; invalidateAll
     * stores 1, which is also non-zero.
     */
    public long mDirtyFlags = -1L;

    public AppLockItemBinding(View root) {
        this(root, e_2.s0(root, 2, null, sViewsWithIds));
    }

    private AppLockItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1],
                null
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The keyed tag lets code holding only the root view get this binding back with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds the ignore-list dialog directly on the base binding, with no typed view fields. Two ids
 * map to slots 1 and 2, and the public constructor gets a three-slot array from s0. The private
 * constructor reads only slot 0, tags the root and marks the binding dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eliteantivirus.booster.applock.R;

public final class IgnoreListDialogBinding extends d1.e_2 {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_notification_main_screen_ignore_list_dialog, 1);
        sViewsWithIds.put(R.id.tv_ignore_list, 2);
    }

    public IgnoreListDialogBinding(View root) {
        this(root, d1.e_2.s0(root, 3, null, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private IgnoreListDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets code that holds only the root view read the
        // binding back with getTag.
        root.setTag(R.id.dataBinding, this);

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

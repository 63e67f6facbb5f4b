/*
 * Binds one app-lock list row. The public constructor gets a view array from e_2.s0 and passes the
 * two images and two texts to DualImageBinding. It then tags the root with this binding and
 * invalidates it. Dirty state is a single flag: invalidateAll sets it and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppLockItemBinding2 extends DualImageBinding {
    /**
     * Maps each child view id to the array index the private constructor reads; the values 1 to 4
     * match the casts there.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so a pending binding is reported from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        spareIntArray.put(R.id.item_app_lock_icon, 1);
        sViewsWithIds.put(R.id.item_app_lock_name, 2);
        sViewsWithIds.put(R.id.item_app_lock_description, 3);
        sViewsWithIds.put(R.id.item_app_lock_btn_lock, 4);
    }

    public AppLockItemBinding2(View appLockItemBinding2) {
        // The count 5 is one above the highest index, 4, read from the returned array, and index 0
        // is the root LinearLayout.
        this(appLockItemBinding2, e_2.s0(appLockItemBinding2, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AppLockItemBinding2(View appLockItemBinding2, Object[] views) {
        // Indices are not in declaration order: the button image is 4, the icon 1, the description
        // 3 and the name 2.
        super(appLockItemBinding2, (ImageView) views[4], (ImageView) views[1], (TextView) views[3], (TextView) views[2], null);
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id key, so it can be fetched from
        // the view later.
        appLockItemBinding2.setTag(R.id.dataBinding, this);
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

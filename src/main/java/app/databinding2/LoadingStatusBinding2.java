/*
 * Concrete binding for a RelativeLayout root holding a LoadingView, a status ImageView and a task
 * text. The constructor casts entries 1 and 2 of the e_2.s0 array into the base class, stores this
 * binding on the root view and sets the dirty flag to 1 through invalidateAll. executeBindings
 * clears the flag and binds nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.LoadingView;

import d1.e_2;

public final class LoadingStatusBinding2 extends ViewPairBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public LoadingStatusBinding2(View view) {
        // The count 4 covers indexes 0 to 3. Index 3 (tv_scanning_task) is mapped but not handed
        // to the base.
        this(view, e_2.s0(view, 4, null, sViewsWithIds));
    }

    private LoadingStatusBinding2(View view, Object[] bindings) {
        // The LoadingView comes from index 2 and the status image from index 1, reversed relative
        // to the map order.
        super(null, view, (LoadingView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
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
        sViewsWithIds.put(R.id.iv_status, 1);
        sViewsWithIds.put(R.id.iv_loading, 2);
        sViewsWithIds.put(R.id.tv_scanning_task, 3);
    }
}

/*
 * Binds a loading row with a loading indicator, a result image and a task name. The public
 * constructor builds a view array and hands three views to LoadingBinding, then clears the root
 * RelativeLayout's tag and stores this binding on the root. The dirty flag only tracks requested
 * rebinds; executeBindings clears it and changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.LoadingView;

import d1.e_2;

public final class LoadingTaskBinding extends LoadingBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        spareIntArray.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.iv_result, 2);
        sViewsWithIds.put(R.id.tv_task_name, 3);
    }

    public LoadingTaskBinding(View loadingTaskBinding) {
        // Size 4 spans index 0, the root, and the three registered ids at 1 to 3.
        this(loadingTaskBinding, e_2.s0(loadingTaskBinding, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LoadingTaskBinding(View loadingTaskBinding, Object[] views) {
        // Passed as result image (2), loading view (1) and task name (3); the null first argument
        // means no bindings object.
        super(null, loadingTaskBinding, (ImageView) views[2], (LoadingView) views[1], (TextView) views[3]);
        ((RelativeLayout) views[0]).setTag(null);
        loadingTaskBinding.setTag(R.id.dataBinding, this);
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

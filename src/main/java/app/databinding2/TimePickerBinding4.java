/*
 * Binds a RelativeLayout-rooted layout with two RecyclerViews into a DualRecyclerBinding. The
 * public constructor gets a three-slot array from e_2.s0. The private one passes slots 1 and 2 up,
 * tags the root view with this binding and calls q0. The overrides set, test and clear dirtyFlags
 * under a lock on this instance.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class TimePickerBinding4 extends DualRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_hour, 1);
        sViewsWithIds.put(R.id.rv_minutes, 2);
    }

    /**
     * -1 makes o0 true before the constructor's q0 sets it to 1.
     */
    public long dirtyFlags = -1L;

    public TimePickerBinding4(View root) {
        this(root, e_2.s0(root, 3, null, sViewsWithIds));
    }

    private TimePickerBinding4(View root, Object[] bindings) {
        super(
                null,
                root,
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}

package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ironsource.sdk.mediation.R;

/**
 * Binding with three id-mapped views, all handed to the base.
 */
public final class AppItemBinding2 extends ImageTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        // Ids here come from two R classes. SparseIntArray keeps one index per key, so two equal
        // ids would leave one view unmapped.
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.delete_button, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
    }

    // Maps the views of the layout and hands them to the private constructor.
    public AppItemBinding2(View root) {
        // 4 is the highest index (3) plus one.
        this(root, d1.e_2.s0(root, 4, null, sViewsWithIds));
    }

    private AppItemBinding2(View root, Object[] bindings) {
        // Index 2 precedes index 1 because the arguments follow the base constructor's order, not
        // the map's. Both are ImageView, so a swap would compile.
        super(root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the app's dataBinding id.
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has none, so the flags are only cleared.
    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set at start; q0 in the constructor narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

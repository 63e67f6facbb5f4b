/*
 * Concrete binding for the policy confirmation layout. s0 is asked for five slots keyed by
 * viewIds, and slot 0, the root LinearLayout, is kept as rootLayout. l0 reads and clears the dirty
 * mark. When bit 0 is set, it passes rootLayout to InsetsBindingAdapter.applyPaddingInsets with
 * agreed as the third argument, then sets agreed to true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class PolicyConfirmBinding extends BaseItemBinding {

    /**
     * Starts false, so the first l0 pass with bit 0 set passes false, and every later such pass
     * passes true.
     */
    public boolean agreed;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    public final LinearLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.label_safe_data, 1);
        viewIds.put(R.id.label_policy_detail, 2);
        viewIds.put(R.id.tv_agree_policy, 3);
        viewIds.put(R.id.btn_confirm, 4);
    }

    public PolicyConfirmBinding(View root) {
        this(root, e_2.s0(root, 5, null, viewIds));
    }

    // The layout's views are looked up before the base binding is set up.
    private PolicyConfirmBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirty;
        synchronized (this) {
            // Read and reset together under the lock so a q0 during the update is kept for the
            // next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 1, so flag is 1; if dirtyFlags is 0, the
        // insets call is skipped.
        long flag = dirty & 1;
        if (flag != 0) {
            insets.InsetsBindingAdapter.applyPaddingInsets(this.rootLayout, false, agreed, false, false, false, true);
        }
        // Set after the insets call, so that call always sees the value from before this pass.
        if (flag != 0) {
            this.agreed = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        t0();
    }
}

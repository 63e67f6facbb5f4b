/*
 * Binds the junk list header layout. The public constructor fills an 8-slot view array from e_2.s0
 * with sViewIds and passes the ImageView in slot 2 and the TextView in slot 3 up. It then clears
 * the root LinearLayout's plain tag, stores itself under the dataBinding key and calls
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class JunkHeaderBinding extends TwoViewItemBinding {

    /**
     * -1L keeps hasPendingBindings true until the first pass; invalidateAll later sets 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_header_name, 1);
        sViewIds.put(R.id.iv_header_state, 2);
        sViewIds.put(R.id.tv_total_junk_size, 3);
        sViewIds.put(R.id.iv_checkbox, 4);
        sViewIds.put(R.id.ll_header_item_count_layout, 5);
        sViewIds.put(R.id.iv_header_icon, 6);
        sViewIds.put(R.id.tv_item_count, 7);
    }
    public JunkHeaderBinding(View root) {
        this(root, e_2.s0(root, 8, null, sViewIds));
    }

    private JunkHeaderBinding(View root, Object[] bindings) {
        super(null, root, ((ImageView) bindings[2]), ((TextView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, a pass only resets the flags to 0, after which
        // hasPendingBindings is false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

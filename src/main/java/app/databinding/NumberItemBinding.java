/*
 * Wraps a number-item layout whose one keyed view is a TextView read from slot 1 of the array
 * e_2.s0 returns. The root LinearLayout's tag is cleared, the binding is stored on the view under
 * R.id.dataBinding, and q0 sets the dirty flag; l0 clears it without touching any view and o0
 * checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class NumberItemBinding extends NumberItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_number_item_btn, 1);
    }

    public long mDirtyFlags = -1L;

    public NumberItemBinding(View view) {
        this(view, e_2.s0(view, 2, null, sViewsWithIds));
    }

    private NumberItemBinding(View view, Object[] objects) {
        super(null, view,
                (TextView) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }

}

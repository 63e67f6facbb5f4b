/*
 * Binds a layout of a title text inside a FrameLayout. The public constructor gets a two-slot
 * array from e_2.s0. The private constructor passes slot 1 to SingleTextBase, keeps slot 0 as
 * rootLayout, clears its tag, stores itself on the root and calls q0. l0 only zeroes dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

public final class TitleTextBinding extends SingleTextBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.tv_title, 1);
    }

    public TitleTextBinding(View rootView) {
        // 2 covers the root in slot 0 and tv_title in slot 1.
        this(rootView, d1.e_2.s0(rootView, 2, null, viewIdMap));
    }

    private TitleTextBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[1]);
        // Slot 0 has no entry in viewIdMap, so the root FrameLayout is read by position.
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so o0 reports pending until l0 runs.
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t0();
    }
}

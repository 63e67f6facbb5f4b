/*
 * Concrete binding for the scan-done layout. s0 is asked for three slots keyed by viewIds. Slot 1,
 * the iv_scan_done ImageView, is passed to SingleViewBinding, and slot 0, a LinearLayout, has its
 * tag cleared. q0 sets the dirty mark and calls t0, o0 reports it, and l0 clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ScanDoneBinding extends SingleViewBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        // Two ids take slots 1 and 2 and slot 0 holds the root, hence the size 3 passed to s0.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_scan_done, 1);
        viewIds.put(R.id.tv_scanning_file_name, 2);
    }

    public ScanDoneBinding(View root) {
        this(root, e_2.s0(root, 3, null, viewIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private ScanDoneBinding(View root, Object[] bindings) {
        // The base binding gets a null component, as in the other view-based constructors here.
        super(null, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the binding can be reached from its view before t0 is
        // called.
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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

/*
 * Concrete binding for the scan confirmation dialog that extends e_2 directly and keeps no view
 * fields. s0 is asked for five slots keyed by viewIds. Slot 0 must be a ConstraintLayout and has
 * its tag cleared, and the root is tagged with this binding. q0 sets the dirty mark and calls t0,
 * o0 reports it, and l0 clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ScanConfirmDialogBinding extends d1.e_2 {

    /**
     * The -1 start is replaced by 1 in the constructor's q0 call; o0 treats both values as dirty.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_scan_confirm_title_txt, 1);
        viewIds.put(R.id.dialog_scan_confirm_description_txt, 2);
        viewIds.put(R.id.dialog_scan_confirm_cancel_txt, 3);
        viewIds.put(R.id.dialog_scan_confirm_uninstall_txt, 4);
    }

    public ScanConfirmDialogBinding(View root) {
        this(root, e_2.s0(root, 5, null, viewIds));
    }

    // The layout's views are looked up before the base binding is set up.
    private ScanConfirmDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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

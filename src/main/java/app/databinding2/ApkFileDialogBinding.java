/*
 * Wraps an inflated layout root and pulls three text views and a guideline out of it by the slot
 * numbers in viewIds. It passes the three texts to the superclass and registers itself as the
 * root's dataBinding tag. Its overrides share one dirty flag under this object's lock: q0 sets it,
 * o0 reports it and l0 clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eliteantivirus.booster.applock.R;

public final class ApkFileDialogBinding extends ThreeTextBinding {

    /**
     * Maps each layout view id to a slot number, and the constructor's casts rely on these
     * numbers.
     */
    public static final SparseIntArray viewIds;

    // State
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_apk_file_select_size_txt, 1);
        viewIds.put(R.id.center_line, 2);
        viewIds.put(R.id.dialog_apk_file_cancel_txt, 3);
        viewIds.put(R.id.dialog_apk_file_delete_txt, 4);
    }

    public ApkFileDialogBinding(View root) {
        // 5 is one more than the highest slot in viewIds, and the next constructor reads slots 0
        // through 4.
        this(root, d1.e_2.s0(root, 5, null, viewIds));
    }

    private ApkFileDialogBinding(View root, Object[] bindings) {
        // Slots reach the superclass in the order 3, 4, 1, not in slot order.
        super(null, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        Guideline centerLine = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public void l0() {
        synchronized (this) {
            // l0 only resets the flag, so o0 turns false until q0 runs again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            // The flag is set under the lock, and t0 is called only after the lock is released.
            dirtyFlags = 1L;
        }
        t0();
    }
}

/*
 * Binds a dialog layout with a title, a size text, a guideline and two action texts. The public
 * constructor asks e_2.s0 for a six-slot array keyed by viewIdMap. The private constructor passes
 * the guideline and three text views to MultiViewBinding, casts the title in slot 1 without
 * storing it, clears the root's tag, stores itself on the root and calls q0. l0 only resets
 * dirtyFlags, so no view is updated from here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eliteantivirus.booster.applock.R;

public final class DialogAppListBinding extends MultiViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.dialog_app_list_title_txt, 1);
        viewIdMap.put(R.id.dialog_app_list_select_size_txt, 2);
        viewIdMap.put(R.id.center_line, 3);
        viewIdMap.put(R.id.dialog_app_list_cancel_txt, 4);
        viewIdMap.put(R.id.dialog_app_list_uninstall_txt, 5);
    }

    public DialogAppListBinding(View rootView) {
        this(rootView, d1.e_2.s0(rootView, 6, null, viewIdMap));
    }

    private DialogAppListBinding(View rootView, Object[] bindings) {
        // Base argument order is guideline (slot 3), the text with the cancel id (4), the text
        // with the size id (2), then the text with the uninstall id (5); slot 0 is the root
        // ConstraintLayout.
        super(null, rootView, (Guideline) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        // Type check for a view the base binding does not keep.
        TextView titleView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Writing 1 makes o0 return true until the next l0 sets the flags back to 0.
            dirtyFlags = 1;
        }
        t0();
    }
}

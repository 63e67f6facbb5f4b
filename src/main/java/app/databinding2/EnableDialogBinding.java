/*
 * Binds the enable dialog layout from the views given to its constructor, which go straight to
 * RowBinding. Only linearLayout is passed, though VIEW_ID_TO_INDEX also maps the close and enable
 * buttons to slots 1 and 3. q0 sets bit 0x1 of mDirtyBits and calls t0(), o0 tests it, and l0
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

public final class EnableDialogBinding extends RowBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.close_button, 1);
        VIEW_ID_TO_INDEX.put(R.id.linearLayout, 2);
        VIEW_ID_TO_INDEX.put(R.id.enable_button, 3);
    }

    /**
     * Starts at 0 because the constructor never calls q0, so o0 stays false until q0 runs.
     */
    public long mDirtyBits;

    public EnableDialogBinding(Object nativeBinding, View rootView, LinearLayout linearLayout) {
        super(nativeBinding, rootView, linearLayout);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyBits = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyBits != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyBits = 0x1L;
        }
        t0();
    }
}

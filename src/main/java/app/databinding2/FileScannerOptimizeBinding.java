/*
 * Binds a file scanner layout of five mapped slots, passing only the LinearLayout at slot 2 and a
 * literal 0 to RowBinding. Because no values are bound, l0 just clears mDirtyFlags. o0 is true
 * from the constructor's q0 until that clear.
 */
package app.databinding2;

import android.view.View;

public final class FileScannerOptimizeBinding extends RowBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.file_scanner_optimize_title_txt, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.func_info, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.smile_img, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.guideline19, 4);
    }

    public FileScannerOptimizeBinding(View view) {
        // Five slots: the highest mapped index is 4, and slot 0 holds the root ConstraintLayout.
        this(view, s0(view, 5, null, sViewsWithIds));
    }

    private FileScannerOptimizeBinding(View view, Object[] bindings) {
        // The trailing 0 is the superclass's fourth argument, passed as a constant.
        super(null, view, ((android.widget.LinearLayout) bindings[2]), 0);
        final android.widget.TextView fileScannerOptimizeTitleTxt = (android.widget.TextView) bindings[1];
        final androidx.constraintlayout.widget.Guideline guideline19 = (androidx.constraintlayout.widget.Guideline) bindings[4];
        final android.widget.ImageView smileImg = (android.widget.ImageView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the dataBinding id.
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Nothing is bound, so zeroing the flags is the entire pass, and o0 turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
}

/*
 * Binds a layout with a count label, info and total texts, an image and a guideline, extending e_2
 * directly. Only slot 0 of the view array is used, as the ConstraintLayout whose tag is cleared.
 * After tagging the root with this binding, the constructor calls q0 so the binding starts dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class CountAppBinding2 extends d1.e_2 {
    // View ids mapped to their binding indexes
    public static final SparseIntArray countIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        countIds.put(R.id.countapp_txt, 1);
        countIds.put(R.id.func_info, 2);
        countIds.put(R.id.total_size, 3);
        countIds.put(R.id.total_txt, 4);
        countIds.put(R.id.smile_img, 5);
        countIds.put(R.id.guideline19, 6);
    }

    public CountAppBinding2(View root) {
        // Length 7 covers slot 0 plus indexes 1 to 6 from countIds.
        this(root, e_2.s0(root, 7, null, countIds));
    }

    // Maps the layout's views once, then hands them to the base binding
    private CountAppBinding2(View root, Object[] bindings) {
        // Passes the root, 0 and a null component; no view fields are handed on here.
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}

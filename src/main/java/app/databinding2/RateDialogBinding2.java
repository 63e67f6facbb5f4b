/*
 * Binds a rating dialog with a title, a rating list and a rate button under a ConstraintLayout
 * root; only the button and the list go to TextRecyclerBindingBase. It has no variables, so its
 * pass just clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

public final class RateDialogBinding2 extends TextRecyclerBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(com.vungle.ads.R.id.title, 1);
        VIEW_IDS.put(R.id.rv_rate, 2);
        VIEW_IDS.put(R.id.rate_btn, 3);
    }

    public RateDialogBinding2(View root) {
        this(root, s0(root, 4, null, VIEW_IDS));
    }

    private RateDialogBinding2(View root, Object[] bindings) {
        // The button from slot 3 is passed before the list from slot 2.
        super(null, root, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2]);
        // The title is cast only to check its type, and the cast throws ClassCastException if the
        // layout's title is not an AppCompatTextView.
        AppCompatTextView title = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }
    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean o0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void q0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

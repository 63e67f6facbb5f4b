/*
 * Binds the feedback dialog layout. The public constructor fills a 9-slot view array from e_2.s0
 * with sViewIds and passes slots 8, 1, 6, 5 and 7, in that order, to the superclass. It then
 * clears the root's plain tag, stores itself under the dataBinding key and calls invalidateAll. No
 * values are bound, so executeBindings only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class FeedbackDialogBinding extends SearchBarBinding2 {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.close_icon, 1);
        sViewIds.put(R.id.title_txt, 2);
        sViewIds.put(R.id.description_txt, 3);
        sViewIds.put(R.id.reason_group, 4);
        sViewIds.put(R.id.reason_rv, 5);
        sViewIds.put(R.id.feedback_edt, 6);
        sViewIds.put(R.id.submit_btn, 7);
        sViewIds.put(R.id.cancel_btn, 8);
    }
    public FeedbackDialogBinding(View root) {
        // 9 is one more than the highest slot, 8, in sViewIds.
        this(root, e_2.s0(root, 9, null, sViewIds));
    }

    private FeedbackDialogBinding(View root, Object[] bindings) {
        // Slots 2 to 4 are mapped in sViewIds but not passed on. Arguments are positional, so
        // reordering these casts would hand views to the wrong superclass parameters.
        super(null, root, ((AppCompatTextView) bindings[8]), ((AppCompatImageView) bindings[1]), ((AppCompatEditText) bindings[6]), ((RecyclerView) bindings[5]), ((AppCompatTextView) bindings[7]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

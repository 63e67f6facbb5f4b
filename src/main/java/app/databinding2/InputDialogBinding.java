/*
 * Binds a dialog layout with a title, an editable field, a subtitle and two buttons. The public
 * constructor resolves six slots by id. The private one gives the parent the edit field and both
 * buttons, tags the root and calls invalidateAll. The three binding-state methods share a
 * dirty-flag word under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class InputDialogBinding extends SearchBarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 1 to 5, and the count of 6 given to s0 also covers slot 0, which is
        // read as the root ConstraintLayout.
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.capacity_edt, 2);
        sViewsWithIds.put(R.id.sub_title_txt, 3);
        sViewsWithIds.put(R.id.negative_btn, 4);
        sViewsWithIds.put(R.id.positive_btn, 5);
    }

    public long mDirtyFlags = -1L;

    public InputDialogBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewsWithIds));
    }

    private InputDialogBinding(View root, Object[] bindings) {
        // The parent receives slot 2 (the edit field), then slot 4 (negative button), then slot 5
        // (positive button); the two buttons share a type, so swapping them would still compile.
        super(null, root, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // Each slot is cast to its expected widget class, so a view changed to a different class
        // in the layout fails here with ClassCastException.
        AppCompatEditText capacityEdit = (AppCompatEditText) bindings[2];
        AppCompatTextView negativeButton = (AppCompatTextView) bindings[4];
        AppCompatTextView positiveButton = (AppCompatTextView) bindings[5];
        TextView subTitleText = (TextView) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on its root under the dataBinding key for later lookup with
        // getTag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

/*
 * Binds the file scanner confirm dialog: its title TextView goes to ViewPairBindingBase, while the
 * cancel and OK buttons are only cast. There are no expressions, so a rebind just clears the dirty
 * flags. The constructor stores the binding on the root view and calls invalidateAll, which
 * requests the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class FileScannerConfirmDialogBinding extends ViewPairBindingBase {

    /**
     * The title is slot 1, cancel 2 and OK 3. The root ConstraintLayout is slot 0 and needs no
     * entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.file_scanner_confirm_dialog_cancel_btn, 2);
        VIEW_IDS.put(R.id.file_scanner_confirm_dialog_ok_btn, 3);
        VIEW_IDS.put(R.id.file_scanner_confirm_dialog_title_txt, 1);

    }

    public FileScannerConfirmDialogBinding(View view) {
        // 4 is one past the highest slot, 3, the OK button.
        this(view, d1.e_2.s0(view, 4, null, VIEW_IDS));
    }

    private FileScannerConfirmDialogBinding(View view, Object[] bindings) {
        // The base constructor gets only the title from slot 1.
        super(null, view, (TextView) bindings[1]);
        // Type checks for views that the base binding does not keep.
        TextView cancelButton = (TextView) bindings[2];
        TextView okButton = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is all this does, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}

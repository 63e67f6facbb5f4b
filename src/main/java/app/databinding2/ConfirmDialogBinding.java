/*
 * Binds a confirmation dialog with a close icon, a title, a label image, a description and a
 * confirm button. A static table maps those five view ids to slots 1 to 5, and the constructor
 * passes them to ButtonBaseBinding in a different order. executeBindings sets no view values and
 * only clears the pending flag that invalidateAll raises.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ConfirmDialogBinding extends ButtonBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.close_icon, 1);
        VIEW_IDS.put(R.id.title_txt, 2);
        VIEW_IDS.put(R.id.label_img, 3);
        VIEW_IDS.put(R.id.description_txt, 4);
        VIEW_IDS.put(R.id.confirm_btn, 5);
    }

    public ConfirmDialogBinding(View root) {
        this(root, e_2.s0(root, 6, null, VIEW_IDS));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        // The order here is close icon (slot 1), confirm button (5), description (4), label image
        // (3), title (2), which matches the base constructor's parameter list.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // d1.e_2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // d1.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

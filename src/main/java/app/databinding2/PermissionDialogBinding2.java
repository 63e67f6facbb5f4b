/*
 * Binds a permission detail dialog with no bound expressions. The public constructor hands the
 * root, 3 slots and viewIndexMap to s0. The private one passes slot 2 to the superclass,
 * type-checks slot 1, clears slot 0's tag, stores itself on the root and invalidates.
 * executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public
final
class PermissionDialogBinding2
extends
BaseSingleTextBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Nonzero from the start, so hasPendingBindings is true until the first pass clears it.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexMap.put(
                R.id.dialog_detail_permission_icon_img
                        , 1);
        viewIndexMap.put(
                R.id.dialog_detail_title_permission_txt
                        , 2);
    }
    public PermissionDialogBinding2(View view) {
        this(view, d1.e_2.s0(view, 3, null
                , viewIndexMap));
    }
    private PermissionDialogBinding2(
            View view, Object[] objects0
    ) {
        super(null, view, (TextView) objects0[2]);
        // The icon is not kept by the binding but still checked for its type.
        AppCompatImageView permissionIcon = (AppCompatImageView) objects0[1];
        ((ConstraintLayout) objects0[0]).setTag(null);

        view.setTag(R.id.dataBinding
                , this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}

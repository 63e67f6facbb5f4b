/*
 * Binds a dialog layout with a ConstraintLayout root and four text views at slots 1 to 4. None of
 * the text views is passed to the parent, which receives only the root, 0 and null. The dirty-flag
 * methods do no view work: q0 sets bit 1 and calls t0, o0 reports it and l0 clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class DialogCleanConfirmBinding extends LayoutBindingBaseA  {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_clean_confirm_title_txt, 1);
        viewIds.put(R.id.dialog_clean_confirm_description_txt, 2);
        viewIds.put(R.id.dialog_clean_confirm_cancel_txt, 3);
        viewIds.put(R.id.dialog_clean_confirm_uninstall_txt, 4);
    }

    public DialogCleanConfirmBinding(View root) {
        this(root, d1.e_2.s0(root, 5, null, viewIds));
    }

    private DialogCleanConfirmBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The casts follow viewIds: cancel text at 3, description at 2, title at 1 and uninstall
        // text at 4. A type change at any of these slots throws ClassCastException here.
        TextView dialogCleanConfirmCancelTxt = (TextView) bindings[3];
        TextView dialogCleanConfirmDescriptionTxt = (TextView) bindings[2];
        TextView dialogCleanConfirmTitleTxt = (TextView) bindings[1];
        TextView dialogCleanConfirmUninstallTxt = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stored under the keyed R.id.dataBinding tag, which the null plain tag set on the root
        // container just above leaves in place.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        // Clears all bits at once, so o0 reports false until the next q0.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}

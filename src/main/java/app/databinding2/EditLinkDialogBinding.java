/*
 * Binds a dialog with a title field, a link field, and cancel and OK texts under a LinearLayout
 * root. EditTextBindingBase gets the link field before the title field (slots 2 then 1), followed
 * by cancel and OK. It holds no variables, so its pass clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.eliteantivirus.booster.applock.R;

public final class EditLinkDialogBinding extends EditTextBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.edt_title, 1);
        VIEW_IDS.put(R.id.edt_link, 2);
        VIEW_IDS.put(R.id.tv_cancel, 3);
        VIEW_IDS.put(R.id.tv_ok, 4);
    }

    public EditLinkDialogBinding(View root) {
        // Uses five slots: the root at index 0 and the four ids mapped above.
        this(root, s0(root, 5, null, VIEW_IDS));
    }

    private EditLinkDialogBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }
    @Override
    public final void l0() {
        synchronized(this) {
            // Only the flag is reset, and no view is written, because the class has no variables
            // to bind.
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

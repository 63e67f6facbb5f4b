/*
 * Binds a dialog layout with a RelativeLayout root, a CardView and a TextView button. Only the
 * root goes to LayoutBindingBaseA, and the binding pass clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eliteantivirus.booster.applock.R;

public final class ClipboardSettingDialogBinding extends LayoutBindingBaseA {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clipboard_screen_setting_dialog, 1);
        VIEW_IDS.put(R.id.clipboard_screen_popup_btn_setting, 2);
    }

    public ClipboardSettingDialogBinding(View root) {
        this(root, s0(root, 3, null, VIEW_IDS));
    }

    private ClipboardSettingDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // These casts check the mapped views' types during construction. If a layout change swaps
        // the CardView or TextView for another type, this throws ClassCastException.
        TextView clipboardScreenPopupBtnSetting = (TextView) bindings[2];
        CardView clipboardScreenSettingDialog = (CardView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Sets the bit under the same lock that o0 and l0 use, so o0 returns true until the next
        // l0.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

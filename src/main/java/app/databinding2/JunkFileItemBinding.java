/*
 * Holds a junk file row's views and forwards eight of them unchanged to TextItemBinding. No values
 * are bound: l0 only zeroes mDirtyFlags, and o0 reports whether it is nonzero. The constructor
 * neither sets the flags nor calls q0, so a new instance has flags 0 until q0 stores 1 and calls
 * t0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class JunkFileItemBinding extends TextItemBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because it has no initializer, unlike the bindings that begin at -1 and call q0
     * in their constructors.
     */
    public long mDirtyFlags;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.icon_img, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.name_txt, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.size_t, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.date_t, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.path_t, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.size_txt, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.date_txt, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.path_txt, 8);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.cancel_btn, 9);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.view_btn, 10);
    }

    @Override
    public final void l0() {
        // Locked like q0 and o0, so this clear and a concurrent q0 take effect one after the
        // other.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }

    public JunkFileItemBinding(Object _bindingComponent, View _root, TextView dateTitleText, TextView sizeValueText, ImageView icon, TextView nameText, ConstraintLayout innerRootLayout, TextView pathValueText, TextView pathTitleText, TextView dateValueText) {
        // The argument order must match TextItemBinding's constructor, which receives them in this
        // same order.
        super(_bindingComponent, _root, dateTitleText, sizeValueText, icon, nameText, innerRootLayout, pathValueText, pathTitleText, dateValueText);
    }
}

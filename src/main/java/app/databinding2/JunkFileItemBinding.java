package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Item binding with no bound expressions, so l0 has nothing to apply beyond clearing the flags.
 */
public final class JunkFileItemBinding extends TextItemBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and no constructor here calls q0, so o0 is false until the first q0.
     */
    public long mDirtyFlags;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.icon_img, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.name_txt, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.size_t, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.date_t, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.path_t, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.size_txt, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.date_txt, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.path_txt, 8);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.cancel_btn, 9);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.ViewIds.view_btn, 10);
    }

    /**
     * Clears every dirty bit under the instance lock; no view is touched.
     */
    @Override
    public final void l0() {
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

    /**
     * Arguments pass straight to TextItemBinding in the same order. Five of them are TextViews, so
     * a swap still compiles.
     */
    public JunkFileItemBinding(Object _bindingComponent, View _root, TextView dateTitleText, TextView sizeValueText, ImageView icon, TextView nameText, ConstraintLayout innerRootLayout, TextView pathValueText, TextView pathTitleText, TextView dateValueText) {
        super(_bindingComponent, _root, dateTitleText, sizeValueText, icon, nameText, innerRootLayout, pathValueText, pathTitleText, dateValueText);
    }
}

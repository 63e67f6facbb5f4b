/*
 * Binds a mode-selection dialog. The public constructor gets a seven-slot array from e_2.s0 keyed
 * by viewIdMap. The private constructor passes the close image, the two button texts and the
 * RecyclerView to ListHeaderBase, only casts the title and the select-mode layout, clears the
 * root's tag, stores itself on the root and calls q0. l0 clears dirtyFlags without touching any
 * view, and o0 reports whether a mark is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vungle.ads.R;

public final class ModeSelectDialogBinding extends ListHeaderBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // R in this file is imported from com.vungle.ads, so this key is that library's
        // R.id.title; every other id, and the dataBinding tag key, is written with the app's fully
        // qualified R.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.select_mode_layout, 2);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.rv_mode, 3);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.negative_btn, 4);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.positive_btn, 5);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.close_img, 6);
    }

    public ModeSelectDialogBinding(View rootView) {
        // 7 is one past the highest mapped slot, 6; slot 0 is the root ConstraintLayout.
        this(rootView, d1.e_2.s0(rootView, 7, null, viewIdMap));
    }

    private ModeSelectDialogBinding(View rootView, Object[] bindings) {
        // Base order is close image (slot 6), negative text (4), positive text (5), list (3); the
        // two AppCompatTextViews could be swapped without a compile error.
        super(null, rootView, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (RecyclerView) bindings[3]);
        // Type checks for views the base binding does not keep.
        RelativeLayout selectModeLayout = (RelativeLayout) bindings[2];
        AppCompatTextView title = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The app's R is needed here because the imported R is the library's.
        rootView.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t0();
    }
}

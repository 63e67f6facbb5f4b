/*
 * Binds a LinearLayout-rooted layout into a RecyclerCardBinding. The public constructor gets a
 * nine-slot array from e_2.s0. The private one passes seven child slots up, keeps the root as
 * rootLayout, tags the view with this binding and calls q0. Its l0 takes and clears dirtyFlags
 * under a lock. When bit 0 was set, l0 calls InsetsBindingAdapter.applyMarginInsets on rootLayout
 * and then sets needsUpdate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

import insets.InsetsBindingAdapter;

public final class DialogBinding extends RecyclerCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.function_rv, 3);
        sViewsWithIds.put(R.id.native_ads_view, 4);
        sViewsWithIds.put(R.id.action_ln, 5);
        sViewsWithIds.put(R.id.description_txt, 6);
        sViewsWithIds.put(R.id.exit_btn, 7);
        sViewsWithIds.put(R.id.ok_btn, 8);
    }

    public boolean needsUpdate;
    /**
     * Starts at -1, then the constructor's q0 sets it to 1. Either value has bit 0 set, as -1 & 1
     * = 1, so the first l0 applies the margins.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the array, held so that l0 can pass it to applyMarginInsets.
     */
    public final LinearLayout rootLayout;

    public DialogBinding(View root) {
        this(root, e_2.s0(root, 9, null, sViewsWithIds));
    }

    private DialogBinding(View root, Object[] bindings) {
        // The superclass receives slots 1, 6, 7, 3, 4, 8 and 2, in that order.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (RecyclerView) bindings[3], (FrameLayout) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2]);
        LinearLayout actionLayout = (LinearLayout) bindings[5];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0L;
        }
        long flag = bits & 1L;
        // The first pass runs with needsUpdate false; later passes with true.
        if (flag != 0L) {
            InsetsBindingAdapter.applyMarginInsets(rootLayout, needsUpdate, needsUpdate, false, true, false, true);
        }
        if (flag != 0L) {
            needsUpdate = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}

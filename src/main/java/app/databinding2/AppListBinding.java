/*
 * Holds typed references to the views of an app list screen and applies insets to its list and its
 * empty text. The public constructor resolves the views into an 11-slot array through s0 with
 * sViewsWithIds and casts each slot into the superclass constructor. It then tags the root with
 * this binding and calls q0, which sets bit 0 of mDirtyFlags. l0 consumes that bit to run both
 * inset calls, and o0 reports whether any bit is still pending.
 */
package app.databinding2;

import static insets.InsetsBindingAdapter.applyMarginInsets;
import static insets.InsetsBindingAdapter.applyPaddingInsets;

import android.view.View;

public final class AppListBinding extends EmptyFeatureListBinding {

    /**
     * Shared by every instance; it is filled once in the static block and read by the public
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * False until the first l0 pass that sees bit 0, so only that pass hands false to the inset
     * calls.
     */
    public boolean mDidInit;
    public long mDirtyFlags = -1L;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.app_list_constrain_cl, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.sort_by_size_button, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.sort_by_date_button, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.sort_by_name_button, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.order_by_button, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.empty_feature_view, 8);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.app_list_viewgroup_progress_bar_cl, 9);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.app_list_progress_bar_img, 10);
    }

    public AppListBinding(View view) {
        // The count 11 is one more than the highest slot in sViewsWithIds (10); slots 0 to 2 are
        // not in the map.
        this(view, s0(view, 11, null, sViewsWithIds));
    }

    private AppListBinding(View view, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(null, view, ((androidx.recyclerview.widget.RecyclerView) bindings[1]), ((android.widget.LinearLayout) bindings[3]), ((android.widget.ImageView) bindings[10]), ((android.widget.TextView) bindings[2]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9]), ((com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView) bindings[8]), ((android.widget.ImageView) bindings[7]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[4]));
        recyclerView.setTag(null);
        emptyText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Stores the binding on the root under the dataBinding id, so it can be looked up later
        // from that view.
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock means a q0 that runs while the insets
            // are applied sets the bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dirtyFlags1 = dirtyFlags & 0x1L;
        if (dirtyFlags1 != 0) {
            applyMarginInsets(recyclerView, false, mDidInit, false, false, false, true);
            applyPaddingInsets(emptyText, false, mDidInit, false, false, false, true);
        }
        // Runs after the inset calls so the first pass passes false. Example: after the
        // constructor the flags are 1, both calls get mDidInit false, and it then becomes true; a
        // later q0 followed by l0 passes true.
        if (dirtyFlags1 != 0) {
            mDidInit = true;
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
}

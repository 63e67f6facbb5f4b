/*
 * Binds the sortable list screen. The public constructor fills a 16-slot view array from e_2.s0
 * with sViewIds and passes the cast slots to the superclass. It clears plain tags on the root and
 * three views, stores itself under the dataBinding key and calls invalidateAll. executeBindings
 * takes and clears mDirtyFlags under the lock and, while bit 0x1 is set, calls
 * InsetsBindingAdapter for container, recyclerView and titleView with mBound, which is false on
 * the first pass only.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class SortableListBinding extends EmptyFeatureListBinding2 {

    /**
     * -1L includes bit 0x1, so the first pass applies the insets even before invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;
    // false until the first binding pass has run
    public boolean mBound;
    /**
     * Covers slots 4 to 15. Slots 0 to 3 have no entry, and slot 0 is read as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.selectall_btn, 4);
        sViewIds.put(R.id.back_btn, 5);
        sViewIds.put(R.id.title_txt, 6);
        sViewIds.put(R.id.action_bar_ads_view, 7);
        sViewIds.put(R.id.linearLayout5, 8);
        sViewIds.put(R.id.sort_by_size_button, 9);
        sViewIds.put(R.id.sort_by_date_button, 10);
        sViewIds.put(R.id.sort_by_name_button, 11);
        sViewIds.put(R.id.order_by_button, 12);
        sViewIds.put(R.id.empty_feature_view, 13);
        sViewIds.put(R.id.loading_parent, 14);
        sViewIds.put(R.id.loading_img, 15);
    }
    public SortableListBinding(View root) {
        this(root, e_2.s0(root, 16, null, sViewIds));
    }

    private SortableListBinding(View root, Object[] bindings) {
        super(null, root, ((LinearLayout) bindings[1]), ((ImageView) bindings[5]), ((AnimatedRecyclerView) bindings[2]), ((TextView) bindings[3]), ((EmptyFeatureView) bindings[13]), ((ImageView) bindings[15]), ((RelativeLayout) bindings[14]), ((ImageView) bindings[12]), ((ImageView) bindings[4]), ((TextView) bindings[10]), ((TextView) bindings[11]), ((TextView) bindings[9]));
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step keeps an invalidateAll that arrives during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // On the first pass, container gets true only in the fourth argument, and recyclerView
            // and titleView only in the last; later passes add true in the mBound position.
            InsetsBindingAdapter.applyMarginInsets(this.container, mBound, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.recyclerView, false, mBound, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.titleView, false, mBound, false, false, false, true);
        }
        // Placed after the calls so they see false on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            mBound = true;
        }
    }
}

/*
 * Binds a file-list screen. The View constructor takes a 16-slot array from e_2.s0 using
 * VIEW_ID_TO_INDEX and passes twelve of its slots to BigfileDocumentScreenBinding. It then clears
 * tags on four views, stores itself on the root and calls q0. Slots 1, 2 and 3 are absent from the
 * id table, yet they reach the base as the list container, the AnimatedRecyclerView and the title.
 * l0 takes and clears mDirtyBits under the lock and, when bit 0x1 was set, applies margin insets
 * to the list container and title and padding insets to the recycler view, then sets
 * mBindingApplied.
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
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import insets.InsetsBindingAdapter;

import d1.e_2;

public final class FileListBinding2 extends BigfileDocumentScreenBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.selectall_btn, 4);
        VIEW_ID_TO_INDEX.put(R.id.back_btn, 5);
        VIEW_ID_TO_INDEX.put(R.id.title_txt, 6);
        VIEW_ID_TO_INDEX.put(R.id.action_bar_ads_view, 7);
        VIEW_ID_TO_INDEX.put(R.id.linearLayout5, 8);
        VIEW_ID_TO_INDEX.put(R.id.sort_by_size_button, 9);
        VIEW_ID_TO_INDEX.put(R.id.sort_by_date_button, 10);
        VIEW_ID_TO_INDEX.put(R.id.sort_by_name_button, 11);
        VIEW_ID_TO_INDEX.put(R.id.order_by_button, 12);
        VIEW_ID_TO_INDEX.put(R.id.empty_feature_view, 13);
        VIEW_ID_TO_INDEX.put(R.id.loading_parent, 14);
        VIEW_ID_TO_INDEX.put(R.id.loading_img, 15);
    }

    /**
     * Holds -1 until the constructor's q0 call narrows it to 0x1.
     */
    public long mDirtyBits = -1L;
    /**
     * False on the first inset pass and true on every pass after it.
     */
    public boolean mBindingApplied;

    public FileListBinding2(View rootView) {
        this(rootView, e_2.s0(rootView, 16, null, VIEW_ID_TO_INDEX));
    }

    // Receives the views resolved from the layout before the base constructor runs.
    private FileListBinding2(View rootView, Object[] bindings) {
        // The base's argument order differs from slot order; for example, the back button (slot 5)
        // comes before the recycler (slot 2). A slot change must be mirrored in the matching cast
        // here.
        super(null, rootView, (LinearLayout) bindings[1], (ImageView) bindings[5],
                (AnimatedRecyclerView) bindings[2], (TextView) bindings[3], (EmptyFeatureView) bindings[13],
                (ImageView) bindings[15], (RelativeLayout) bindings[14], (ImageView) bindings[12],
                (ImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[9]);
        ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) bindings[7];
        LinearLayout sortBar = (LinearLayout) bindings[8];
        TextView titleView = (TextView) bindings[6];
        // listContainer, titleView and recyclerView are base fields filled by the super call
        // above, so these lines must stay after it; they are the same three views that l0 applies
        // insets to.
        listContainer.setTag(null);
        // The this. prefix is required: the local titleView read from slot 6 shadows the field,
        // which was filled from slot 3.
        this.titleView.setTag(null);
        recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyBits;
        // Reading and clearing in one block means a q0 made during the inset calls below keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyBits = mDirtyBits;
            mDirtyBits = 0;
        }

        // Example: right after construction dirtyBits is 0x1, so all three calls run with
        // mBindingApplied false. A later q0 followed by l0 runs them again with true.
        if ((dirtyBits & 0x1L) != 0) {
            InsetsBindingAdapter.applyMarginInsets(listContainer, mBindingApplied, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.titleView, false, mBindingApplied, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(recyclerView, false, mBindingApplied, false, false, false, true);
        }
        // Kept after the calls so that each pass sees the flag value from before it.
        if ((dirtyBits & 0x1L) != 0) {
            mBindingApplied = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyBits != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyBits = 0x1L;
        }
        t0();
    }
}

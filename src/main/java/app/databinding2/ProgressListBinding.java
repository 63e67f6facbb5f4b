package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;

import d1.e_2;

/**
 * List binding. Slots 1 and 2 are read in the constructor but have no id entry in the map below.
 */
public final class ProgressListBinding extends ListBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        // Indices start at 3. The toolbar and progress bar ids come from a library R class.
        VIEW_ID_TO_INDEX.put(com.ironsource.sdk.mediation.R.id.toolbar, 3);
        VIEW_ID_TO_INDEX.put(R.id.back_btn, 4);
        VIEW_ID_TO_INDEX.put(R.id.textView16, 5);
        VIEW_ID_TO_INDEX.put(com.ironsource.sdk.mediation.R.id.progress_bar, 6);
        VIEW_ID_TO_INDEX.put(R.id.empty_layout, 7);
        VIEW_ID_TO_INDEX.put(R.id.textView54, 8);
    }

    /**
     * Starts at -1, so every bit reads as pending until the constructor's q0 sets it to 1.
     */
    public long mDirtyBits = -1L;
    public boolean mBindingApplied;
    /**
     * Held here rather than in the base, because l0 applies insets to it.
     */
    public final ConstraintLayout rootLayout;

    public ProgressListBinding(View rootView) {
        // The count 9 covers indices 0 to 8, and index 8 is the highest one read.
        this(rootView, e_2.s0(rootView, 9, null, VIEW_ID_TO_INDEX));
    }

    // Receives the views resolved from the layout before the base constructor runs.
    private ProgressListBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[7],
                (ImageView) bindings[6], (RecyclerView) bindings[1]);
        TextView titleView = (TextView) bindings[5];
        TextView emptyText = (TextView) bindings[8];
        LinearLayout toolbar = (LinearLayout) bindings[3];
        appVersion.setTag(null);
        // Assigned before q0 runs, so l0 never meets a null root layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = mDirtyBits;
            mDirtyBits = 0;
        }

        // mBindingApplied is read before it is set below: false on the first pass, true
        // afterwards.
        if ((dirtyBits & 0x1L) != 0) {
            InsetsBindingAdapter.applyPaddingInsets(appVersion, false, mBindingApplied, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(rootLayout, mBindingApplied, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(recyclerView, false, mBindingApplied, false, false, false, true);
        }
        // This must stay after the adapter calls, or the first pass would see true.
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

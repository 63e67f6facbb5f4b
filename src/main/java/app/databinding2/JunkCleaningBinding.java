/*
 * Binds the junk cleaning progress screen (root frame, content ConstraintLayout, progress view and
 * label) and applies margin insets to container on each rebind. The view constructor gets a
 * six-slot array and chains through the private constructor to the component constructor. It then
 * clears the tags on slots 0 and 1, stores itself on the root and marks itself dirty.
 * executeBindings consumes dirty bit 1, calls the inset adapter with mAnimating, and then sets
 * mAnimating to true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.tallalia.ProgressViewJunk;

import insets.InsetsBindingAdapter;

public final class JunkCleaningBinding extends TallaLiaBindingBase {

    /**
     * Label 3, progress view 2 and guidelines 4 and 5. Slots 0 and 1 are read directly by the
     * private constructor and have no entries.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0; the view constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    /**
     * False on the first pass that sees bit 1 and true on every later one, because it is set only
     * after the adapter call.
     */
    public boolean mAnimating;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cleaning_txt, 3);
        VIEW_IDS.put(R.id.guideline38, 4);
        VIEW_IDS.put(R.id.guideline39, 5);
        VIEW_IDS.put(R.id.progressViewJunk, 2);

    }

    @Override
    public final void executeBindings() {
        long l;
        // Taking and clearing the flags together means an invalidateAll during the adapter call
        // leaves bit 1 set for the next pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((l & 1L) != 0L) {
            InsetsBindingAdapter.applyMarginInsets(container, false, mAnimating, false, false, false, true);
        }
        if ((l & 1L) != 0L)
            mAnimating = true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Binds progress_clean_junk_screen: the root frame (0), the content (1), the progress view and the label. */
    public JunkCleaningBinding(View view) {
        // 6 is one past the highest slot, 5, the second guideline.
        this(view, d1.e_2.s0(view, 6, null, VIEW_IDS));
    }

    private JunkCleaningBinding(View view, Object[] bindings) {
        // Slot 0 is passed as the FrameLayout and slot 1 as the ConstraintLayout; the same two
        // slots get their tags cleared below.
        this(null, view, (FrameLayout) bindings[0], (TextView) bindings[3], (ConstraintLayout) bindings[1],
                (ProgressViewJunk) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Forwards the views straight to the base. Unlike the view constructor, it clears no tags,
     * stores nothing on view, and leaves mDirtyFlags at 0 because it does not call invalidateAll.
     */
    public JunkCleaningBinding(Object bindingComponent, View view, FrameLayout layout, TextView cleaningText, ConstraintLayout rootLayout,
            ProgressViewJunk progressView) {
        super(bindingComponent, view, layout, cleaningText, rootLayout, progressView);
    }

}

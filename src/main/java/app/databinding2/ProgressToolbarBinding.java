/*
 * Binds a screen with a toolbar, a back button, a title, a progress bar and a list, passes four of
 * those views up to ImageListBinding, and keeps the root ConstraintLayout in rootLayout.
 * executeBindings applies window insets as padding to mTitleView and as margins to the root and
 * mListView. It does this only on passes where bit 0 of dirtyFlags was set, and then sets
 * bindingDone. The plainly imported R class here belongs to another package, so only the toolbar
 * and progress_bar ids come from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class ProgressToolbarBinding extends ImageListBinding {
    public static final SparseIntArray viewIdMap;
    static {
        
                viewIdMap = new SparseIntArray();
                viewIdMap.put(R.id.toolbar, 3);
                viewIdMap.put(com.eliteantivirus.booster.applock.R.id.back_btn, 4);
                viewIdMap.put(com.eliteantivirus.booster.applock.R.id.textView16, 5);
                viewIdMap.put(R.id.progress_bar, 6);
    }

    public long dirtyFlags = -1L;
    public boolean bindingDone;
    public final ConstraintLayout rootLayout;

    public ProgressToolbarBinding(View findViewById) { this(findViewById, e_2.s0(findViewById, 7, null, viewIdMap));}

    private ProgressToolbarBinding(View root, Object[] bindings) {
            
                    // Slot 4 is back_btn and slot 6 is progress_bar; slots 2 and 1 are passed as
                    // the TextView and the RecyclerView.
                    super(null, root, (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[6], (RecyclerView) bindings[1]);
                    // Unused casts of the remaining mapped views.
                    TextView titleText = (TextView) bindings[5];
                    LinearLayout toolbarLayout = (LinearLayout) bindings[3];
                    this.mTitleView.setTag(null);
                    // rootLayout is final and is assigned only here, from slot 0.
                    this.rootLayout = (ConstraintLayout) bindings[0];
                    this.rootLayout.setTag(null);
                    this.mListView.setTag(null);
                    root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
                    invalidateAll();
                    
    }

    @Override
    public final void executeBindings() {
        long prevFlag;
        synchronized(this) {
            prevFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        long defaultState2 = prevFlag & 1;
        boolean returnMethodOut0 = this.bindingDone;
        // bindingDone is false on the first pass after construction, because invalidateAll has
        // left dirtyFlags at 1 and 1 & 1 = 1. It is true on later passes.
        if ((defaultState2) != 0) {
            InsetsBindingAdapter.applyPaddingInsets(this.mTitleView, false, returnMethodOut0,
                false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, returnMethodOut0, false,
                false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.mListView, false, returnMethodOut0, false,
                false, false, true);
        }
        if (((defaultState2) != 0)) {
            this.bindingDone = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}

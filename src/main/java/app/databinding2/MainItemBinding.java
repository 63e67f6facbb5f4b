/*
 * Concrete item binding that adds dirty-flag tracking on top of CommonItemBinding. The constructor
 * forwards its arguments unchanged. invalidateAll sets the flag to 1 and calls requestRebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings clears it without
 * touching a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class MainItemBinding extends CommonItemBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor neither sets this to -1 nor calls invalidateAll, so it starts at 0.
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Arguments reach the base in the same order they arrive.
     */
    public MainItemBinding(Object obj, View view, View firstView, ConstraintLayout layout, View secondView, View thirdView, View fourthView, View fifthView) {
        super(obj, view, firstView, layout, secondView, thirdView, fourthView, fifthView);
    }

    static {
        sViewsWithIds.put(R.id.parent_item, 1);
        sViewsWithIds.put(R.id.main_item_img, 2);
        sViewsWithIds.put(R.id.main_item_text, 3);
        sViewsWithIds.put(R.id.main_item_red_dot, 4);
        sViewsWithIds.put(R.id.left_divider, 5);
        sViewsWithIds.put(R.id.right_divider, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }
}

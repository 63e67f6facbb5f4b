/*
 * Binds a feature list screen and applies top insets to its root. The public constructor builds a
 * five-entry view array and passes the list and question button to RecyclerBinding. It keeps the
 * root ConstraintLayout in a field, because executeBindings needs it on each pass. Each pass where
 * invalidateAll has set bit 0 calls InsetsBindingAdapter.applyMarginInsets once and then sets
 * mHasBound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.vungle.ads.R;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class FeatureListBinding extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1, so the first
     * executeBindings sees bit 0 and applies the insets.
     */
    public long mDirtyFlags = -1L;
    /**
     * Passed to the inset call; false on the first pass and true afterwards, since it is set only
     * after that call.
     */
    public boolean mHasBound;
    /**
     * Held here rather than only cast, because executeBindings reads it on every rebind.
     */
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        spareIntArray.put(R.id.title, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.question_btn, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.features_rv, 4);
    }

    public FeatureListBinding(View featureListBinding) {
        // The count 5 covers indices 0 to 4: the root plus the four ids registered above.
        this(featureListBinding, e_2.s0(featureListBinding, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private FeatureListBinding(View featureListBinding, Object[] views) {
        // The list is index 4 and the question button index 2; no bindings object is passed, so
        // the first argument is null.
        super(null, featureListBinding, (RecyclerView) views[4], (AppCompatImageView) views[2]);
        ActionBarAdViewWithCheck actionBarAdViewWithCheck = (ActionBarAdViewWithCheck) views[3];
        TextView textView = (TextView) views[1];
        this.rootLayout = (ConstraintLayout) views[0];
        // The root's tag is cleared before the dataBinding tag key is set on the same view.
        this.rootLayout.setTag(null);
        featureListBinding.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock and the inset work runs after it is
            // released; an invalidateAll during that work sets 1 again and is seen on the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long changed = dirtyFlags & 1;
        if (changed != 0) {
            // For example, the first pass calls this with mHasBound false and later passes with
            // true.
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, this.mHasBound, false, false, true, false, false);
        }
        if (changed != 0) {
            this.mHasBound = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}

package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;

public
final
class ScanResultBinding2
extends
TextBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Passed as the first two flags of applyMarginInsets: false on the first pass and true
     * afterwards, because the assignment below runs after the call.
     */
    public boolean hasAnimated;
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets 0x1.
     */
    public long dirtyFlags;
    static {
        viewIndexMap.put(
                R.id.action_bar_view
                        , 1);
        viewIndexMap.put(
                R.id.iv_background
                        , 2);
        viewIndexMap.put(
                R.id.iv_back
                        , 3);
        viewIndexMap.put(
                R.id.shield_scanning_view
                        , 4);
        viewIndexMap.put(
                R.id.shield_unsafe_scanning_view
                        , 5);
        viewIndexMap.put(
                R.id.guideline20
                        , 6);
        viewIndexMap.put(
                R.id.tv_scan_result
                        , 7);
        viewIndexMap.put(
                R.id.tv_scan_state
                        , 8);
    }
    public ScanResultBinding2(
            Object component
            , View root
            , View subtitleView
            , ConstraintLayout container
                    , AppCompatTextView view0
    ) {
        super(component, root, subtitleView
                , container, view0);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Bit 0x1 is the only flag this binding reads.
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x1;
        if (dirtyFlagsAndDirtyFlags != 0) {
            ConstraintLayout target = (ConstraintLayout) this.container;
            boolean hasAnimated = this.hasAnimated;
            InsetsBindingAdapter.applyMarginInsets(target, hasAnimated, hasAnimated, false, true, false, true);
        }
        if (dirtyFlagsAndDirtyFlags != 0) {

            // Set only after the adapter call, so that call still sees false the first time.
            this.hasAnimated = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}

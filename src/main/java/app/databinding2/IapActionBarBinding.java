/*
 * Binds an action bar with a purchase button and an ad view from a three-slot array, handing slot
 * 2 and then slot 1 to ActionBarAdBinding. l0 only clears mDirtyFlags, and o0 reports whether that
 * value is nonzero.
 */
package app.databinding2;

import android.view.View;

public final class IapActionBarBinding extends ActionBarAdBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.iap_btn, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 2);
    }

    public IapActionBarBinding(View view) {
        this(view, s0(view, 3, null, sViewsWithIds));
    }

    private IapActionBarBinding(View view, Object[] bindings) {
        // Slot 2 comes before slot 1 because the superclass takes the ad view first.
        super(null, view, ((com.example.ad.helper.ui.actionbar.ActionBarAdView) bindings[2]), ((androidx.appcompat.widget.AppCompatImageView) bindings[1]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Resets the flags to exactly 1, so o0 returns true until the next l0.
            mDirtyFlags = 0x1L;
        }
        t0();
    }
}

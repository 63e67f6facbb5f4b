/*
 * Applies insets to a CPU cooler screen's root, content layout and title whenever bit 0 of
 * mDirtyFlags is set. The constructor only forwards views to ScanResultBinding; it neither sets
 * the flags nor calls q0. As a result mDirtyFlags starts at 0, and l0 does nothing until q0 sets
 * bit 0 and calls t0. mAnimated records that one inset pass has run.
 */
package app.databinding2;

import static insets.InsetsBindingAdapter.applyMarginInsets;
import static insets.InsetsBindingAdapter.applyPaddingInsets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CpuCoolerBinding2 extends ScanResultBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public boolean mAnimated;
    /**
     * Has no initializer, so it starts at 0 and o0 returns false until q0 runs.
     */
    public long mDirtyFlags;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.img_cpu, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.img_snowflakes, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.guideline18, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.img_snowflakes_inside, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.center_line1, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.center_line2, 8);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.temporary_view, 9);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.back_img, 10);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 11);
    }

    @Override
    public final void l0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 is tested, and q0 never sets any other bit.
        long dirtyFlags1 = dirtyFlags & 0x1L;
        if (dirtyFlags1 != 0) {
            // The root and the content layout take mAnimated as the first boolean with the fourth
            // set to true, while the title takes it as the second with the last set to true.
            applyMarginInsets(rootView, mAnimated, false, false, true, false, false);
            applyMarginInsets(contentLayout, mAnimated, false, false, true, false, false);
            applyPaddingInsets(titleText, false, mAnimated, false, false, false, true);
        }
        // Set after the calls, so the first pass gives false and later passes give true. Example:
        // q0 sets the flags to 1, l0 applies with false and flips mAnimated; a second q0 and l0
        // apply with true.
        if (dirtyFlags1 != 0) {
            mAnimated = true;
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

    public CpuCoolerBinding2(Object _bindingComponent, View _root, View viewCount, ImageView leftImage, ConstraintLayout contentLayout, ImageView rightImage, ImageView statusImage, ImageView iconImage, TextView titleText, View divider) {
        // Passes its arguments through unchanged and in the same order.
        super(_bindingComponent, _root, viewCount, leftImage, contentLayout, rightImage, statusImage, iconImage, titleText, divider);
    }
}

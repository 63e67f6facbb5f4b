/*
 * Binds a junk list screen from a 13-slot view array; its list, footer and title receive insets.
 * The public constructor maps the views through s0 with sViewsWithIds and passes seven slots to
 * RecyclerScreenBinding. It then clears the tags of four views, tags the root with this binding
 * and calls q0. Each l0 pass that finds bit 0 set applies the insets and then sets mAnimated, so
 * only the first such pass passes false.
 */
package app.databinding2;

import static insets.InsetsBindingAdapter.applyMarginInsets;
import static insets.InsetsBindingAdapter.applyPaddingInsets;

import android.view.View;

/**
 * Junk list screen binding. Each dirty pass adjusts recyclerView, footerLayout and titleText;
 * titleText is the only one given mAnimated in the first boolean slot.
 */
public final class JunkListBinding extends RecyclerScreenBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public boolean mAnimated;
    public long mDirtyFlags = -1L;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.back_btn, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.textView10, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.select_all_btn, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.native_junk_ignore_container, 8);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.empty_parent, 9);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.empty_image, 10);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.bigfile_audio_empty_txt, 11);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.loading_view, 12);
    }

    public JunkListBinding(View view) {
        // The count 13 is one more than slot 12, the highest mapped slot; slots 0 to 3 are not in
        // the map.
        this(view, s0(view, 13, null, sViewsWithIds));
    }

    private JunkListBinding(View view, Object[] bindings) {
        // Each cast must fit the view at that slot, or a ClassCastException ends construction.
        super(null, view, ((android.widget.ImageView) bindings[4]), ((android.widget.RelativeLayout) bindings[9]), ((androidx.recyclerview.widget.RecyclerView) bindings[2]), ((android.widget.FrameLayout) bindings[8]), ((android.widget.TextView) bindings[3]), ((android.widget.ImageView) bindings[7]), ((android.widget.LinearLayout) bindings[1]));
        final com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck actionBarAdsView = (com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck) bindings[6];
        final android.widget.TextView emptyText = (android.widget.TextView) bindings[11];
        final android.widget.ImageView emptyImage = (android.widget.ImageView) bindings[10];
        final android.widget.LinearLayout loadingView = (android.widget.LinearLayout) bindings[12];
        final android.widget.TextView titleText = (android.widget.TextView) bindings[5];
        recyclerView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        footerLayout.setTag(null);
        // The this. prefix selects the inherited field, because the local titleText declared above
        // shadows it; without it the call would go to the slot 5 view.
        this.titleText.setTag(null);

        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a q0 issued during the inset calls
            // from being dropped.
            mDirtyFlags = 0;
        }
        long dirtyFlags1 = dirtyFlags & 0x1L;
        if (dirtyFlags1 != 0) {
            applyMarginInsets(recyclerView, false, mAnimated, false, false, false, true);
            applyPaddingInsets(footerLayout, false, mAnimated, false, false, false, true);
            applyMarginInsets(this.titleText, mAnimated, false, false, true, false, false);
        }
        // This must follow the calls. Example: after the constructor the flags are 1, so
        // recyclerView and footerLayout get false as the second boolean and titleText gets false
        // as the first; after q0 and another l0, all three get true.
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
}

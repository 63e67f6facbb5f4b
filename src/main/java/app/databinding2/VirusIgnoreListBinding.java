/*
 * Binds an ignore-list screen with a select-all switch, an empty layout and an animated list. The
 * public constructor builds a twelve-entry view array, passes seven views to SwitchListBinding and
 * clears tags on four of them. It then stores this binding on the root. Each executeBindings that
 * finds bit 0 set applies insets to three superclass views and sets mHasBound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class VirusIgnoreListBinding extends SwitchListBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set; the constructor's invalidateAll then sets 1, so the first executeBindings
     * applies the insets.
     */
    public long mDirtyFlags = -1L;
    /**
     * False on the first inset pass and true on each later pass, since it is set only after the
     * calls.
     */
    public boolean mHasBound;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        // Ids are registered at indices 4 to 11; the constructor also reads indices 1 to 3, which
        // are not in this map.
        spareIntArray.put(R.id.virus_ignore_list_back_img, 4);
        sViewsWithIds.put(R.id.action_bar_ads_view, 5);
        sViewsWithIds.put(R.id.btn_select_all, 6);
        sViewsWithIds.put(R.id.header_title, 7);
        sViewsWithIds.put(R.id.switch_select_all, 8);
        sViewsWithIds.put(R.id.virus_ignore_list_description_txt, 9);
        sViewsWithIds.put(R.id.empty_layout, 10);
        sViewsWithIds.put(R.id.textView54, 11);
    }

    public VirusIgnoreListBinding(View ignoreListBinding) {
        // The count 12 covers every index read, 0 through 11.
        this(ignoreListBinding, e_2.s0(ignoreListBinding, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private VirusIgnoreListBinding(View ignoreListBinding, Object[] views) {
        // Superclass arguments by index: button 3, select-all row 6, empty layout 10, switch 8,
        // layout 1, back image 4, list 2.
        super(null, ignoreListBinding, (AppCompatButton) views[3], (LinearLayout) views[6], (LinearLayout) views[10], (SwitchCompat) views[8], (LinearLayout) views[1], (ImageView) views[4], (AnimatedRecyclerView) views[2]);
        ActionBarAdViewWithCheck actionBarAdViewWithCheck = (ActionBarAdViewWithCheck) views[5];
        TextView textView = (TextView) views[7];
        TextView textView2 = (TextView) views[11];
        TextView textView3 = (TextView) views[9];
        // Tags are cleared on the three views executeBindings later adjusts and on the root before
        // the dataBinding tag is set.
        this.actionButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.thirdLayout.setTag(null);
        this.listView.setTag(null);
        ignoreListBinding.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are snapshotted and reset under the lock so inset work runs unlocked; an
            // invalidateAll during that work sets bit 0 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0 is the only bit ever set here: a value of -1 or 1 both give 1, and 0 gives 0,
        // which skips the work.
        long changed = dirtyFlags & 1;
        if (changed != 0) {
            // mHasBound sits at a different argument position per call; on the first pass each of
            // the three calls receives false there.
            InsetsBindingAdapter.applyPaddingInsets(this.actionButton, false, this.mHasBound, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.thirdLayout, this.mHasBound, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.listView, false, this.mHasBound, false, false, false, true);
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

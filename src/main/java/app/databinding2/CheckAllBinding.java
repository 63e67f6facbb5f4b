/*
 * Binds a list screen layout. Slots 5 to 12 come from viewIds, while slots 0 to 4 have no entry
 * there. Each time l0 finds bit 0 of the dirty flags set, it calls the InsetsBindingAdapter
 * padding and margin methods on four views. q0 sets that bit under the object's lock. The boolean
 * dirty records whether a pass has already run, so the first pass hands those methods false and
 * every later pass hands them true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import insets.InsetsBindingAdapter;

public final class CheckAllBinding extends ActionBarListBinding2 {

    public static final SparseIntArray viewIds;

    // State
    public long dirtyFlags = -1L;
    /**
     * False until the first l0 that sees bit 0; after that it stays true, because nothing here
     * resets it.
     */
    public boolean dirty;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_back, 5);
        viewIds.put(R.id.action_bar_ads_view, 6);
        viewIds.put(R.id.btn_setting, 7);
        viewIds.put(R.id.content_layout, 8);
        viewIds.put(R.id.btn_check_all, 9);
        viewIds.put(com.vungle.ads.R.id.title, 10);
        viewIds.put(R.id.switch_check_all, 11);
        viewIds.put(R.id.iv_progress_bar, 12);
    }

    public CheckAllBinding(View root) {
        // 13 is one above 12, the top slot in viewIds.
        this(root, d1.e_2.s0(root, 13, null, viewIds));
    }

    private CheckAllBinding(View root, Object[] bindings) {
        super(null, root, (ActionBarAdViewWithCheck) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[9], (TextView) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[2], (RelativeLayout) bindings[8], (EmptyFeatureView) bindings[4], (ImageView) bindings[12], (SwitchCompat) bindings[11], (TextView) bindings[10]);
        // The plain tag is cleared on each view that l0 later passes to InsetsBindingAdapter,
        // before the root gets this binding as its dataBinding tag.
        this.titleText.setTag(null);
        this.listLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public void l0() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a q0 that runs while l0
            // applies insets marks the binding dirty again instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after construction flags is 1, so 1 & 1 = 1 and the inset calls run. A second
        // l0 with no q0 in between reads 0 and skips them.
        boolean visitInsets = (flags & 1L) != 0L;

        if (visitInsets) {
            // dirty goes in the first flag position for listLayout and in the second for the other
            // three views; every other flag except the last is false.
            InsetsBindingAdapter.applyPaddingInsets(titleText, false, dirty, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(listLayout, dirty, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(recyclerView, false, dirty, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(emptyView, false, dirty, false, false, false, true);
        }
        if (visitInsets) {
            // Set after the calls, so the first pass hands them false.
            dirty = true;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}

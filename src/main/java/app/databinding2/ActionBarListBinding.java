/*
 * Binds an inflated list layout with an action bar. Slot 3 goes to the superclass as the
 * RecyclerView, and slot 0 is kept as the root ConstraintLayout. q0 marks the 0x1 bit dirty, o0
 * reports pending flags, and l0 consumes them to apply margin insets to the root.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vungle.ads.R;

import insets.InsetsBindingAdapter;

public final class ActionBarListBinding extends RecyclerBinding2 {
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 2);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.items_rv, 3);
    }

    public boolean animating;

    public ActionBarListBinding(View root) {
        // Requests 4 slots: slot 0 for the root plus the three ids mapped in viewIds.
        this(root, s0(root, 4, null, viewIds));
    }

    private ActionBarListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view under the dataBinding key, so code holding the view
        // can fetch it back with the same key.
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        // Flags are copied and zeroed inside the lock, and the views are touched outside it. A q0
        // call arriving mid-pass therefore leaves the 0x1 bit set for the next pass.
        long currentDirtyFlags = 0;
        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        if ((currentDirtyFlags & 0x1L) != 0) {
            InsetsBindingAdapter.applyMarginInsets(rootLayout, animating, false, false, true, false, false);
        }
        // Set only after the insets call, so the first pass hands applyMarginInsets false and
        // later passes hand it true.
        if ((currentDirtyFlags & 0x1L) != 0) {
            animating = true;
        }
    }
}

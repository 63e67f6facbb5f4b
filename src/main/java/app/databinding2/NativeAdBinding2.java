/*
 * Binds a native ad card. Five ad view ids map to slots 1 to 5, and the public constructor gets a
 * six-slot array from s0. The private constructor passes the call-to-action button, media view,
 * icon card and separator to MultiViewBinding, tags the root and marks the binding dirty.
 * executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eliteantivirus.booster.applock.R;
import com.example.ad.helper.ui.actionbar.TransparentButton;
import com.garterix.ads.mediation.adapter.ui.MediaView;

public final class NativeAdBinding2 extends MultiViewBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_icon_bound, 1);
        sViewsWithIds.put(R.id.native_icon, 2);
        sViewsWithIds.put(R.id.native_title, 3);
        sViewsWithIds.put(R.id.sep_line, 4);
        sViewsWithIds.put(R.id.native_call_to_action, 5);
    }

    public NativeAdBinding2(View root) {
        this(root, d1.e_2.s0(root, 6, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor.
    private NativeAdBinding2(View root, Object[] bindings) {
        // Order is the base's, not slot order: slot 5 goes first as TransparentButton, then slot 2
        // as MediaView, slot 1 as CardView and slot 4 as the separator View.
        super(null, root, (TransparentButton) bindings[5], (MediaView) bindings[2], (CardView) bindings[1], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

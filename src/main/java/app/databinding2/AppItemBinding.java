/*
 * Binds an app list row with an icon, a check button and a name, built from a four-slot array
 * returned by e_2.s0. It keeps one dirty bit that q0 sets and l0 clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ironsource.sdk.mediation.R;

import d1.e_2;

public final class AppItemBinding extends ImageTextBinding {

    /**
     * The slot ids come from two different R classes; slot 0 is not in the table and is read as
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.check_button, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
    }

    public long mDirtyFlags = -1L;

    public AppItemBinding(View root) {
        this(root, e_2.s0(root, 4, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private AppItemBinding(View root, Object[] bindings) {
        // The superclass gets slot 2 (the check button) before slot 1 (the app icon), then slot 3
        // (the name), and null as the last argument.
        super(root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        t0();
    }
}

/*
 * Wraps the unlock-state layout, an image with a text label built on ImageTextBindingBase. The
 * constructor casts slot 1 of the e_2.s0 array to the ImageView and slot 2 to the TextView, clears
 * the tag of the root ConstraintLayout in slot 0, stores itself on the view under the dataBinding
 * id and calls q0. The flag methods lock the instance; l0 only zeroes the flags and o0 tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.R;

import d1.e_2;

public final class UnlockStateBinding extends ImageTextBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.tv_unlock_state, 2);
    }

    public long mDirtyFlags = -1L;

    public UnlockStateBinding(View view) {
        this(view, e_2.s0(view, 3, null, sViewsWithIds));
    }

    private UnlockStateBinding(View view, Object[] objects) {
        super(null, view,
                (ImageView) objects[1],
                (TextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }

}

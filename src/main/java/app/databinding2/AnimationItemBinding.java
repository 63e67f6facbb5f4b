/*
 * Binds a layout whose root is a ConstraintLayout holding one LottieAnimationView, and hands that
 * view to LottieBindingBase. It has no variables, so its binding pass only tracks one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.eliteantivirus.booster.applock.R;

public final class AnimationItemBinding extends LottieBindingBase {

    /**
     * Maps the animation view's id to slot 1; slot 0 is the root, which is why the array below has
     * 2 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.animation_iv, 1);
    }

    public AnimationItemBinding(View root) {
        this(root, s0(root, 2, null, VIEW_IDS));
    }

    private AnimationItemBinding(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }
    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean o0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void q0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
    /**
     * Starts with all bits set, but q0 in the constructor replaces it with 1 before construction
     * ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a native ad layout whose base class keeps a MotionLayout and a FrameLayout, and applies
 * margin insets to the content view on each dirty pass. q0 marks the single dirty bit and o0
 * reports it. l0 takes and clears the bit under the lock, then does the inset work outside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;

public final class NativeAdLayoutBinding extends ContainerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.content_txt, 2);
        sViewsWithIds.put(R.id.copyright, 3);
        sViewsWithIds.put(R.id.ship_button, 4);
        sViewsWithIds.put(R.id.native_container, 5);
    }
    // False until the first binding pass has run.
    public boolean mIsShown;

    public NativeAdLayoutBinding(Object bindingComponent, View root, MotionLayout adaptedComponents,
            FrameLayout outerBoundaries) {
        super(bindingComponent, root, adaptedComponents, outerBoundaries);
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies the margin insets to the content view when the binding is dirty.
    @Override
    public final void l0() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShown = mIsShown;
        // When the dirty bit is set this copies isShown, so both booleans passed below are equal:
        // false on the first pass and true on later ones.
        boolean isShown1 = false;
        if ((dirtyFlags & 0x1L) != 0) {
                isShown1 = isShown;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.contentView, isShown, isShown1, false, true, false, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mIsShown = true;
        }
    }

    /**
     * Has no initializer, so it starts at 0 and o0 returns false until q0 sets it.
     */
    public long mDirtyFlags;
}

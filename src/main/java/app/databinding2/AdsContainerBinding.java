/*
 * Binds the ad container layout. The views come in through the constructor and go straight to
 * FrameBinding2, so this class only tracks whether a rebind is pending. q0 sets bit 0x1 of
 * mDirtyBits and calls t0(), o0 reports whether any bit is set, and l0 clears the bits without
 * touching a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class AdsContainerBinding extends FrameBinding2 {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.ads_view, 1);
    }

    /**
     * Starts at 0 and this constructor never calls q0, so o0 returns false until q0 is first
     * called.
     */
    public long mDirtyBits;

    public AdsContainerBinding(Object nativeBinding, View rootView,
                               FrameLayout adsView,
                               ConstraintLayout adContainer) {
        super(nativeBinding, rootView, adsView, adContainer);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyBits = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyBits != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyBits = 0x1L;
        }
        t0();
    }
}

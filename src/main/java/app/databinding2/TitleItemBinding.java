/*
 * Binding for a title row whose single id-tagged text view sits at slot 1; the views come in
 * through the public constructor and are handed to TitleLayoutBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleItemBinding extends TitleLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.title_txt, 1);
    }

    /**
     * Starts at 0; q0 sets it to 1 before calling t0, and l0 resets it to 0.
     */
    public long mDirtyFlags;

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

    public TitleItemBinding(Object bindingComponent, View root, ConstraintLayout viewGroup, AppCompatTextView tvTitle) {
        super(bindingComponent, root, viewGroup, tvTitle);
    }
}

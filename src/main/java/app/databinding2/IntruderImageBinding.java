package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

/**
 * Binding with one id-mapped image at index 1, passed to the base.
 */
public final class IntruderImageBinding extends ImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_detail_intruder_image, 1);
    }

    // Maps the views of the layout and hands them to the private constructor.
    public IntruderImageBinding(View root) {
        // 2 is the highest index (1) plus one; bindings[1] needs at least this size.
        this(root, d1.e_2.s0(root, 2, null, sViewsWithIds));
    }

    private IntruderImageBinding(View root, Object[] bindings) {
        // Throws ClassCastException if the view at index 1 is not an ImageView.
        super(null, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        q0();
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

    // Runs the pending bindings; this layout has none, so the flags are only cleared.
    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set at start, so o0 is true until q0 and a later l0 clear it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

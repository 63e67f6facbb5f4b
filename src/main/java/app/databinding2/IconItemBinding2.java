/*
 * Binds a tile with a background view, an icon and a title under a ConstraintLayout root, passing
 * them in slot order to ImageTextBindingBase. It has no variables, so its binding pass only clears
 * one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class IconItemBinding2 extends ImageTextBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.background, 1);
        VIEW_IDS.put(R.id.icon_iv, 2);
        // The title id comes from another library's R class, and its slot number must match the
        // index cast in the private constructor.
        VIEW_IDS.put(com.vungle.ads.R.id.title, 3);
    }

    public IconItemBinding2(View root) {
        this(root, s0(root, 4, null, VIEW_IDS));
    }

    private IconItemBinding2(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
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
     * All bits are set until q0 in the constructor sets the field to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

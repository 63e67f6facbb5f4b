/*
 * Wraps a card layout whose root at index 0 is a CardView and hands the icon, the container and
 * the title to the parent binding. The constructor builds the view array with d1.e_2.s0, stores
 * the binding on the root view and then calls q0. q0 sets bit 1 and calls t0, o0 reports whether
 * that bit is set, and l0 clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.eliteantivirus.booster.applock.R;

public final class AdCardBinding extends TextImageBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.parent_ct, 1);
        viewIds.put(R.id.icon_iv, 2);
        // The title id is read from another package's R class rather than from the app's own R.
        viewIds.put(com.vungle.ads.R.id.title, 3);
    }

    public AdCardBinding(View root) {
        this(root, d1.e_2.s0(root, 4, null, viewIds));
    }

    private AdCardBinding(View root, Object[] bindings) {
        // The arguments are positional and follow the parent's parameter order: icon at slot 2,
        // container at slot 1, title at slot 3.
        super(null, root, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        androidx.appcompat.widget.AppCompatImageView iconIv = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        androidx.constraintlayout.widget.ConstraintLayout parentCt = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        androidx.appcompat.widget.AppCompatTextView title = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // This keyed tag is a separate slot from the plain tag cleared just above, so that null
        // setTag does not remove the binding.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}

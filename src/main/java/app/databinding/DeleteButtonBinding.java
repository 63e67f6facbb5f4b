/*
 * Wraps the delete-button layout: the constructor pulls the container and icon out of the array
 * from e_2.s0, stores itself on the root view, then marks itself dirty with q0. mDirtyFlags is
 * read and written only under the instance lock; l0 just clears it and o0 reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class DeleteButtonBinding extends DeleteButtonBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are array slots: the constructor reads slot 1 as the LinearLayout and slot 2
        // as the ImageView.
        sViewsWithIds.put(R.id.layout_delete_button_ll, 1);
        sViewsWithIds.put(R.id.layout_delete_button_img, 2);
    }

    public long mDirtyFlags = -1L;

    public DeleteButtonBinding(View view) {
        this(view, e_2.s0(view, 3, null, sViewsWithIds));
    }

    private DeleteButtonBinding(View view, Object[] objects) {
        super(null, view,
                (ImageView) objects[2],
                (LinearLayout) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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

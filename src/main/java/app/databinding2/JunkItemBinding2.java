/*
 * Binds a junk file row with an icon, a name, a size label and a check box image. Only the icon at
 * slot 1 goes to RowBinding. The constructor then clears slot 0's tag, tags the root with this
 * binding and calls q0, so the dirty flag starts at 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class JunkItemBinding2 extends RowBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray junkItemIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        junkItemIds.put(R.id.iv_junk_icon, 1);
        junkItemIds.put(R.id.tv_name, 2);
        junkItemIds.put(R.id.tv_junk_size, 3);
        junkItemIds.put(R.id.iv_checkbox, 4);
    }

    public JunkItemBinding2(View root) {
        // Length 5 covers slot 0 plus junkItemIds indexes 1 to 4.
        this(root, e_2.s0(root, 5, null, junkItemIds));
    }

    // Maps the layout's views once, then hands them to the base binding
    private JunkItemBinding2(View root, Object[] bindings) {
        // The (Object) cast on null only decides which RowBinding constructor overload is picked;
        // the value passed is still null.
        super(root, (ImageView) bindings[1], (Object) null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}

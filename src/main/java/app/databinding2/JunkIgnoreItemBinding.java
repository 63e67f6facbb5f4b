/*
 * Binds a row layout with two images and two texts from slots 1 to 4 and tags its root with
 * itself. It keeps a single dirty flag that q0 sets, o0 reads and l0 clears without updating any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class JunkIgnoreItemBinding extends IconTextBinding {

    public static final SparseIntArray viewIds;

    // State
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.junk_ignore_item_icon, 1);
        viewIds.put(R.id.junk_ignore_item_name, 2);
        viewIds.put(R.id.junk_ignore_item_size, 3);
        viewIds.put(R.id.junk_ignore_item_select_img, 4);
    }

    public JunkIgnoreItemBinding(View root) {
        // 5 is one above 4, the top slot in viewIds.
        this(root, d1.e_2.s0(root, 5, null, viewIds));
    }

    private JunkIgnoreItemBinding(View root, Object[] bindings) {
        // This superclass takes root first and null last, and the image in slot 4 comes ahead of
        // the two text slots.
        super(root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public void l0() {
        synchronized (this) {
            // Only the flag is reset; no view changes here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}

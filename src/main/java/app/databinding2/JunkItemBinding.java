/*
 * Binds a junk-item row to ImageWithFourTextsBinding. The view constructor collects eleven slots
 * from viewIds and hands the superclass the checkbox image from slot 7. It then passes the texts
 * from slots 9, 10, 1, 5 and 3, in that order, while slots 2, 4, 6 and 8 are not passed on. q0, o0
 * and l0 manage a one-bit dirty flag whose clearing updates no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class JunkItemBinding extends ImageWithFourTextsBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, so o0 would report pending work even before the constructor's q0 call resets
     * the value to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_junk_name, 1);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_size, 2);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_size_value, 3);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_path, 4);

        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_path_value, 5);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_warning, 6);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.iv_checkbox, 7);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_add_to_ignore_list, 8);

        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_cancel, 9);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.tv_done, 10);
    }

    public JunkItemBinding(View rootView) {
        // 11 slots: the root at slot 0 and the ten mapped ids at slots 1 to 10.
        this(rootView, s0(rootView, 11, null, viewIds));
    }

    private JunkItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ImageView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the binding on its root view under the dataBinding key before the first q0
        // call.
        rootView.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);

        q0();
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        // A long write is not guaranteed atomic in Java, so sharing the lock with q0 and o0 keeps
        // o0 from reading a torn value.
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
}

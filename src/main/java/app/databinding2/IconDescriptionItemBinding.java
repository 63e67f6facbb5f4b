/*
 * Binds an icon-and-description row. The view constructor collects five slots via viewIds and
 * passes slot 1 as the ConstraintLayout for ConstraintRootBinding2. It clears the tag on the slot
 * 0 root and attaches itself to the root view. q0 raises the 0x1 bit and calls t0, o0 reports it,
 * and l0 only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class IconDescriptionItemBinding extends ConstraintRootBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.parent_cl, 1);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.icon_img, 2);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.title_txt, 3);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.description_txt, 4);
    }

    public IconDescriptionItemBinding(View rootView) {
        // 5 slots: slot 0 for the root, and slots 1 to 4 for parent_cl, icon_img, title_txt and
        // description_txt.
        this(rootView, s0(rootView, 5, null, viewIds));
    }

    private IconDescriptionItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ConstraintLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds the root view find this binding through the dataBinding tag key.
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
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
}

/*
 * Keeps the binding state for a TextCardBinding subclass. A static table ties four view ids to
 * slots 1 to 4. A single dirtyFlags word is set to 1 by q0, tested by o0 and cleared by l0, each
 * under a lock on this instance.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class ActionItemBinding extends TextCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_img, 1);
        sViewsWithIds.put(R.id.name_action_txt, 2);
        sViewsWithIds.put(R.id.des_action_txt, 3);
        sViewsWithIds.put(R.id.action_btn, 4);
    }

    /**
     * Starts at 0 because the constructor does not call q0, so o0 reports false until q0 runs.
     */
    public long dirtyFlags;

    public ActionItemBinding(
            Object bindingComponent,
            View root,
            TextView titleText,
            ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, titleText, rootLayout);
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
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}

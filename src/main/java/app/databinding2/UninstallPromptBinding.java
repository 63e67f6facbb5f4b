/*
 * Binds an uninstall prompt. The view constructor collects seven slots via viewIds and passes
 * BigFileItem the app icon at slot 1, the name at slot 2, and the cancel and uninstall buttons at
 * slots 5 and 6. The warning icon and warning text are not passed. It clears the tag on the
 * ConstraintLayout root and registers itself on the root view. q0, o0 and l0 set, report and clear
 * one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class UninstallPromptBinding extends BigFileItem {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.app_icon, 1);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.app_name, 2);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.icon_warning, 3);
        sparseIntArray.put(R.id.text_warning, 4);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.cancel_btn, 5);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.uninstall_btn, 6);
    }

    public UninstallPromptBinding(View rootView) {
        // 7 slots: slot 0 for the root and six mapped ids at slots 1 to 6.
        this(rootView, s0(rootView, 7, null, viewIds));
    }

    private UninstallPromptBinding(View rootView, Object[] bindings) {
        super(null, rootView,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);

        // Runs last, so the dirty bit is set only after the views are stored and the root is
        // tagged.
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

/*
 * Binds a settings row with a switch. The single-View constructor builds a 4-slot array from
 * e_2.s0 with sViewIds and routes it through the private constructor to the public one, which
 * forwards to ToggleRowBinding. Only the array path tags the root and calls invalidateAll; the
 * public constructor alone leaves mDirtyFlags at 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vungle.ads.R;

public final class SettingItemBinding2 extends ToggleRowBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // This id comes from the imported R class, while the next two come from the app's own R.
        sViewIds.put(R.id.title, 1);
        sViewIds.put(com.eliteantivirus.booster.applock.R.id.enable_button, 2);
        sViewIds.put(com.eliteantivirus.booster.applock.R.id.sep_line, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SettingItemBinding2(Object Comp, final View root,
            final SwitchCompat enableButton, final View sepLine, final ConstraintLayout layout,
            final TextView title) {
        super(Comp, root, enableButton, sepLine, layout, title);
    }

    /** The form the binder mapper builds; slot 0 is the root ConstraintLayout. */
    public SettingItemBinding2(View root) {
        this(root, d1.e_2.s0(root, 4, null, sViewIds));
    }

    private SettingItemBinding2(View root, Object[] bindings) {
        // Slot 0 serves both as the layout argument and as the view whose plain tag is cleared;
        // slot 3 is cast only to View.
        this(null, root, (SwitchCompat) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        // Moves mDirtyFlags from 0 to 1, which makes hasPendingBindings true for the first time.
        invalidateAll();
    }

}

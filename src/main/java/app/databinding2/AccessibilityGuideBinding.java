/*
 * Binding for an accessibility guide layout whose eight id-tagged views are registered in a static
 * slot table. It keeps one dirty bit: q0 raises it, l0 clears it and o0 reports whether it is
 * still raised.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AccessibilityGuideBinding extends TextBinding {

    /**
     * Maps each view id to its slot number, 1 through 8; no id is mapped to slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.no1, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.no1_text, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.vertical_line, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.no2, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.no2_text, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.accessibility_description, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.skip_button, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.enable_button, 8);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Raises the flag before t0 runs, so a later o0 returns true until l0 resets the flag
            // to 0.
            mDirtyFlags = 1L;
        }
        t0();
    }

    public AccessibilityGuideBinding(Object bindingComponent, View root, TextView pathText, RelativeLayout layout) {
        super(bindingComponent, root, pathText, layout);
    }
}

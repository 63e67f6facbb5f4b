/*
 * Binding for a permission sheet whose base class keeps an image, a button, a RelativeLayout and a
 * text view, all passed in whole through the constructor. It holds one dirty flag guarded by the
 * instance lock. q0 sets the flag and calls t0, o0 reports it, and l0 clears it because there is
 * nothing to apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

public final class PermissionSheetBinding extends CommonItemBinding {

    /**
     * Seven ids, one for each of slots 1 to 7, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.app_icon, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.caution_text_view, 4);
        sViewsWithIds.put(R.id.appmanger_bottom_sheet_permiss_scan_ll, 5);
        sViewsWithIds.put(R.id.appmanger_bottom_sheet_permiss_float_ll, 6);
        sViewsWithIds.put(R.id.continue_btn, 7);
    }

    public PermissionSheetBinding(Object bindingComponent, View root, ImageView contentView, Button inBetweenFrames,
            RelativeLayout internalBoundary, TextView adNativeContainer) {
        super(bindingComponent, root, contentView, inBetweenFrames, internalBoundary, adNativeContainer);
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has none, so the flags are only cleared.
    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, and this constructor does not call q0, so o0 returns false until q0 is called.
     */
    public long mDirtyFlags;
}

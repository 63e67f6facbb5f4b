/*
 * Completes the main item binding with the three flag methods. Its only constructor takes ready
 * views and forwards them unchanged to ScanOverlayBinding. Nothing in this class calls
 * invalidateAll, so pending state begins only when a caller invalidates the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class MainItemBinding2 extends ScanOverlayBinding {

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings stays false until invalidateAll
     * sets 1.
     */
    public long mDirtyFlags;

    /**
     * Maps layout view ids to slots 1 to 7; slot 0 has no entry.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.btn_view, 1);
        sViewIds.put(R.id.main_item_img, 2);
        sViewIds.put(R.id.main_item_text, 3);
        sViewIds.put(R.id.main_item_red_dot, 4);
        sViewIds.put(R.id.left_divider, 5);
        sViewIds.put(R.id.right_divider, 6);
        sViewIds.put(R.id.bottom_divider, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass has nothing to apply and only returns the flags to 0.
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

    public MainItemBinding2(Object _bindingComponent, View _root, final View btnView,
            final ConstraintLayout constraintLayout, final View divider,
            final ImageView mainItemImg, final View mainItemRedDot, final TextView mainItemText,
            final RelativeLayout mainList, final View rightDivider) {
        super(_bindingComponent, _root, btnView, constraintLayout, divider, mainItemImg,
                mainItemRedDot, mainItemText, mainList, rightDivider);
    }
}

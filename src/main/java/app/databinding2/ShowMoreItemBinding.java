/*
 * Binds a list row with an app icon, an app name and a check button. The public constructor
 * resolves four slots by id. The private one passes three of them to the parent, tags the root and
 * calls invalidateAll. Pending state lives in a dirty-flag word guarded by this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ShowMoreItemBinding extends ItemIconBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_show_more_icon_app_img, 1);
        sViewsWithIds.put(R.id.item_show_more_app_name_txt, 2);
        sViewsWithIds.put(R.id.check_button, 3);
    }

    public long mDirtyFlags = -1L;

    public ShowMoreItemBinding(View root) {
        // Count 4 covers slot 0, read as the root ConstraintLayout, and the three ids mapped to
        // slots 1 to 3.
        this(root, e_2.s0(root, 4, null, sViewsWithIds));
    }

    private ShowMoreItemBinding(View root, Object[] bindings) {
        // Order is slot 3 (check button), slot 1 (icon), slot 2 (name), then null; both images are
        // ImageViews, so swapping slots 1 and 3 still compiles.
        super(root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], null);
        ImageView checkButton = (ImageView) bindings[3];
        TextView appNameText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

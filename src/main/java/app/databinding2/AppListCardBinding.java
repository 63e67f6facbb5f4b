/*
 * Concrete binding for a card layout. The public constructor gets an Object array from e_2.s0,
 * using the id-to-index map filled in the static block, and casts its entries to the views the
 * base class takes. It then stores this binding on the root view and marks itself dirty. A single
 * dirty flag drives the rest: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppListCardBinding extends BaseAppListCardBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public AppListCardBinding(View view) {
        // The count 11 is one more than the highest index in sViewsWithIds, which is 10. Index 0
        // is the root CardView, which is not in the map.
        this(view, e_2.s0(view, 11, null, sViewsWithIds));
    }

    private AppListCardBinding(View view, Object[] bindings) {
        // Entry 2 (icon_app_img) is the one index from 1 to 10 that is not handed to the base
        // constructor.
        super(null, view, (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (AppCompatTextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Called last, after both tags are set. It replaces the -1 set above with 1, so
        // hasPendingBindings returns true right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the constructor's temporary -1.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.icon3_app_img, 1);
        sViewsWithIds.put(R.id.icon_app_img, 2);
        sViewsWithIds.put(R.id.title_app_txt, 3);
        sViewsWithIds.put(R.id.skip_all_btn, 4);
        sViewsWithIds.put(R.id.show_more_btn, 5);
        sViewsWithIds.put(R.id.icon1_app_img, 6);
        sViewsWithIds.put(R.id.icon2_app_img, 7);
        sViewsWithIds.put(R.id.name_app_1, 8);
        sViewsWithIds.put(R.id.name_app_2, 9);
        sViewsWithIds.put(R.id.name_app_3, 10);
    }
}

/*
 * Binds one row of an APK list. The view-id table assigns five child views to slots 1 to 5. The
 * public constructor gets the slot array from s0, and the private constructor hands the cast views
 * to ItemBaseBinding, tags the root with this binding and marks it dirty. mDirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eliteantivirus.booster.applock.R;

public final class ApkListItemBinding extends ItemBaseBinding {
    /**
     * Starts at -1 with every bit set, so the binding already reports pending work before the
     * constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_apk_list_app_icon_img, 1);
        sViewsWithIds.put(R.id.item_apk_list_app_name_txt, 2);
        sViewsWithIds.put(R.id.item_apk_list_app_version_txt, 3);
        sViewsWithIds.put(R.id.item_apk_list_checkbox_img, 4);
        sViewsWithIds.put(R.id.item_view, 5);
    }

    public ApkListItemBinding(View root) {
        // 6 covers slot 0 for the root plus the five mapped keys, 1 to 5.
        this(root, d1.e_2.s0(root, 6, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor.
    private ApkListItemBinding(View root, Object[] bindings) {
        // Slots go to the base in order 1 to 5, and each cast must match the layout's view type or
        // it throws ClassCastException.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

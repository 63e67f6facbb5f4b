/*
 * Binds an app-cache list row. A static table maps six view ids to slots 1 to 6, and the
 * constructor takes views from the array that e_2.s0 returns and hands slot 6 to the base class.
 * executeBindings sets no view values and only clears dirtyFlags, so the flag just records whether
 * a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppCacheItemBinding extends ContainerBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, with all bits set, but the invalidateAll call at the end of the constructor
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_app_cache_app_icon_img, 1);
        VIEW_IDS.put(R.id.item_app_cache_app_name_txt, 2);
        VIEW_IDS.put(R.id.item_app_cache_app_cache_size_txt, 3);
        VIEW_IDS.put(R.id.item_app_cache_app_date_modified_txt, 4);
        VIEW_IDS.put(R.id.item_app_cache_checkbox_img, 5);
        VIEW_IDS.put(R.id.item_view, 6);
    }

    public AppCacheItemBinding(View root) {
        this(root, e_2.s0(root, 7, null, VIEW_IDS));
    }

    private AppCacheItemBinding(View root, Object[] bindings) {
        super(root, (View) bindings[6], (Object) null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets code that holds only the root view get this binding back with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // d1.e_2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // d1.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

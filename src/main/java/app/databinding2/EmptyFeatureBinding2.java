/*
 * Binds an empty-state view with an image, a message and a list. The table maps five view ids to
 * slots 2 to 6. The constructor hands slots 1 to 3 to ListBaseBinding and keeps the root frame
 * from slot 0 as featureContainer. When bit 1 of dirtyFlags is set, executeBindings applies a
 * window-inset margin to the list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class EmptyFeatureBinding2 extends ListBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout featureContainer;
    public boolean showSuggest;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.empty_image, 2);
        VIEW_IDS.put(R.id.empty_txt, 3);
        VIEW_IDS.put(R.id.request_card_title, 4);
        VIEW_IDS.put(R.id.suggest_card_view, 5);
        VIEW_IDS.put(R.id.feature_txt, 6);
    }

    public EmptyFeatureBinding2(View root) {
        this(root, e_2.s0(root, 7, null, VIEW_IDS));
    }

    private EmptyFeatureBinding2(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (RecyclerView) bindings[1]);
        this.itemList.setTag(null);
        // Kept as a field here because the base class receives only the image, the text and the
        // list.
        this.featureContainer = (FrameLayout) bindings[0];
        this.featureContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // d1.e_2
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Read and clear under the lock, so an invalidation during the pass is kept for the
            // next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags2 & 1) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.itemList, false, this.showSuggest, false, false, false, true);
        }
        if ((dirtyFlags2 & 1) != 0) {
            // Set after the inset call reads it, so the first pass sends false and later
            // invalidated passes send true.
            this.showSuggest = true;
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

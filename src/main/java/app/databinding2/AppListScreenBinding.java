/*
 * Binds the app-list screen, which has sort buttons, an animated list and a loading view. A static
 * table maps twelve view ids to slots 4 to 15, and the constructor passes views from sixteen slots
 * to CpuCoolerBaseBinding. executeBindings applies window-inset margins or padding to three views
 * when bit 1 of dirtyFlags is set. invalidateAll sets that bit, so each invalidation leads to one
 * inset pass on the next executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class AppListScreenBinding extends CpuCoolerBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public boolean sortAscending;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.selectall_btn, 4);
        VIEW_IDS.put(R.id.back_btn, 5);
        VIEW_IDS.put(R.id.title_txt, 6);
        VIEW_IDS.put(R.id.action_bar_ads_view, 7);
        VIEW_IDS.put(R.id.linearLayout5, 8);
        VIEW_IDS.put(R.id.sort_by_size_button, 9);
        VIEW_IDS.put(R.id.sort_by_date_button, 10);
        VIEW_IDS.put(R.id.sort_by_name_button, 11);
        VIEW_IDS.put(R.id.order_by_button, 12);
        VIEW_IDS.put(R.id.empty_feature_view, 13);
        VIEW_IDS.put(R.id.loading_parent, 14);
        VIEW_IDS.put(R.id.loading_img, 15);
    }

    public AppListScreenBinding(View root) {
        this(root, e_2.s0(root, 16, null, VIEW_IDS));
    }

    private AppListScreenBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (ImageView) bindings[5], (AnimatedRecyclerView) bindings[2], (TextView) bindings[3], (EmptyFeatureView) bindings[13], (ImageView) bindings[15], (RelativeLayout) bindings[14], (ImageView) bindings[12], (ImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9]);
        this.contentLayout.setTag(null);
        this.animatedList.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // d1.e_2
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copy and clear under the lock, so an invalidateAll that runs during the inset calls
            // stays pending for the next pass instead of being wiped.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags2 & 1) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.contentLayout, this.sortAscending, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.animatedList, false, this.sortAscending, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.titleText, false, this.sortAscending, false, false, false, true);
        }
        if ((dirtyFlags2 & 1) != 0) {
            // The field is read above, before this assignment. So the first pass after
            // construction sends false, the boolean default, and any later invalidated pass sends
            // true.
            this.sortAscending = true;
        }
    }

    @Override // d1.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves bit 1 set.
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

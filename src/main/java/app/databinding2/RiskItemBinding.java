/*
 * Binds a risk list row with an app icon, a check box and an app name. The table maps those three
 * ids to slots 1 to 3. The constructor passes the check box (slot 2) before the icon (slot 1) and
 * the name (slot 3) to ItemBaseBinding2, with null last. executeBindings sets no view values and
 * only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class RiskItemBinding extends ItemBaseBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_risk_icon_app_img, 1);
        VIEW_IDS.put(R.id.item_risk_check_box, 2);
        VIEW_IDS.put(R.id.item_risk_app_name_txt, 3);
    }

    public RiskItemBinding(View root) {
        this(root, e_2.s0(root, 4, null, VIEW_IDS));
    }

    private RiskItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets code holding the root view find this binding.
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

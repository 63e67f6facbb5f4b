/*
 * Binds a screen whose single child, a SettingUpgradePremiumLayout in slot 1, is passed to
 * PremiumLayoutBindingBase. Slot 0 is the root ConstraintLayout. There are no expressions, so a
 * rebind only clears the dirty flags. The constructor stores the binding on the root and calls
 * invalidateAll to request one rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.billing.ui.custom.SettingUpgradePremiumLayout;
import com.ironsource.sdk.mediation.R;

public final class UpgradePremiumBinding extends PremiumLayoutBindingBase {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // content comes from the imported R class, which belongs to a different package than the
        // app's own R.
        VIEW_IDS.put(R.id.content, 1);

    }

    public UpgradePremiumBinding(View view) {
        // 2 is one past the only slot that is read, 1.
        this(view, d1.e_2.s0(view, 2, null, VIEW_IDS));
    }

    private UpgradePremiumBinding(View view, Object[] bindings) {
        super(null, view, (SettingUpgradePremiumLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding id is spelled with the app's full R name, because the short R in this
        // file refers to the imported class.
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}

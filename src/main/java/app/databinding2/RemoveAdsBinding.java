package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.billing.ui.custom.VirusUpgradePremiumLayout;
import com.ironsource.sdk.mediation.R;

/**
 * Binding with two id-mapped views, both handed to the base.
 */
public final class RemoveAdsBinding extends PremiumUpgradeCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        // Ids come from two R classes. Equal int values would make the later put overwrite the
        // earlier index.
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.remove_ads_btn, 2);
    }

    // Maps the views of the layout and hands them to the private constructor.
    public RemoveAdsBinding(View root) {
        // 3 is the highest index (2) plus one.
        this(root, d1.e_2.s0(root, 3, null, sViewsWithIds));
    }

    private RemoveAdsBinding(View root, Object[] bindings) {
        // Index 1 must be a CardView and index 2 a VirusUpgradePremiumLayout, or the cast throws
        // ClassCastException.
        super(null, root, (CardView) bindings[1], (VirusUpgradePremiumLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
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
     * Every bit set at start; q0 in the constructor narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

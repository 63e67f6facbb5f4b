package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class FeaturesAdsHolderItemBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.card_layout, 1);
        sViewIds.put(R.id.content_layout, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * The feature grid's ad card (rounded like its neighbours; the item's root, as the adapter gives
     * it the item's layout params) and the ad view's container.
     */
    public final ConstraintLayout cardLayout;
    public final FrameLayout contentLayout;

    public FeaturesAdsHolderItemBinding(View root) {
        this(root, e_2.s0(root, 3, null, sViewIds));
    }

    private FeaturesAdsHolderItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.contentLayout = (FrameLayout) bindings[2];
        cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static FeaturesAdsHolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.features_ads_holder_item, parent, attachToParent, null);
    }

    public static FeaturesAdsHolderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }
}

package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class FeaturesNormalItemBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.feature_layout, 1);
        sViewIds.put(R.id.feature_icon, 2);
        sViewIds.put(R.id.feature_title, 3);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout featureLayout;
    public final ImageView featureIcon;
    public final TextView featureTitle;

    public FeaturesNormalItemBinding(View root) {
        this(root, e_2.s0(root, 4, null, sViewIds));
    }

    private FeaturesNormalItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.featureLayout = (ConstraintLayout) bindings[1];
        this.featureIcon = (ImageView) bindings[2];
        this.featureTitle = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static FeaturesNormalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.features_normal_item, parent, attachToParent, null);
    }

    public static FeaturesNormalItemBinding inflate(LayoutInflater inflater) {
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

package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class FeaturesNormalItemBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.parent_item, 1);
        sViewIds.put(R.id.icon, 2);
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.badge, 4);
        sViewIds.put(R.id.button, 5);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout parentItem;
    public final ImageView icon;
    public final TextView title;
    public final View badge;
    public final View button;

    public FeaturesNormalItemBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewIds));
    }

    private FeaturesNormalItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.parentItem = (ConstraintLayout) bindings[1];
        this.icon = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.badge = (View) bindings[4];
        this.button = (View) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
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

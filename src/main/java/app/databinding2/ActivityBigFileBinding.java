package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class ActivityBigFileBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.bigfile_host_fragment, 1);
    }

    public long mDirtyFlags = -1L;

    public final FragmentContainerView bigFileHostFragment;

    public ActivityBigFileBinding(View root) {
        this(root, e_2.s0(root, 2, null, sViewIds));
    }

    private ActivityBigFileBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.bigFileHostFragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static ActivityBigFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.activity_big_file, parent, attachToParent, null);
    }

    public static ActivityBigFileBinding inflate(LayoutInflater inflater) {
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

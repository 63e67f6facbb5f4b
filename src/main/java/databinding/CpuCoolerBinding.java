package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class CpuCoolerBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_view, 1);
        sViewIds.put(R.id.text_description, 2);
        sViewIds.put(R.id.recycler_view, 3);
        sViewIds.put(R.id.body, 4);
        sViewIds.put(R.id.text_optimize, 5);
    }

    public long mDirtyFlags = -1L;

    public final ImageView mImageView;
    public final TextView textDescription;
    public final RecyclerView mRecyclerView;
    public final View body;
    public final TextView textOptimize;

    public CpuCoolerBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewIds));
    }

    private CpuCoolerBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mImageView = (ImageView) bindings[1];
        this.textDescription = (TextView) bindings[2];
        this.mRecyclerView = (RecyclerView) bindings[3];
        this.body = (View) bindings[4];
        this.textOptimize = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static CpuCoolerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.suggestion_screen, parent, attachToParent, null);
    }

    public static CpuCoolerBinding inflate(LayoutInflater inflater) {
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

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

public final class DialogMemoryBoostIgnoreBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.icon_view, 1);
        sViewIds.put(R.id.icon_view, 2);
        sViewIds.put(R.id.title_view, 3);
        sViewIds.put(R.id.title_view, 4);
        sViewIds.put(R.id.arrow_view, 5);
        sViewIds.put(R.id.recycler_view, 6);
    }

    public long mDirtyFlags = -1L;

    public final ImageView mIconView;
    public final ImageView iconView;
    public final TextView mTitleView;
    public final TextView titleView;
    public final ImageView arrowView;
    public final RecyclerView recyclerView;

    public DialogMemoryBoostIgnoreBinding(View root) {
        this(root, e_2.s0(root, 7, null, sViewIds));
    }

    private DialogMemoryBoostIgnoreBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mIconView = (ImageView) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.mTitleView = (TextView) bindings[3];
        this.titleView = (TextView) bindings[4];
        this.arrowView = (ImageView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static DialogMemoryBoostIgnoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.dialog_memory_boost_ignore, parent, attachToParent, null);
    }

    public static DialogMemoryBoostIgnoreBinding inflate(LayoutInflater inflater) {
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

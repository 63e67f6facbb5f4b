package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import com.google.android.material.appbar.AppBarLayout;
import d1.e_2;

public final class WifiscannerNotSafeScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view_bg, 1);
        sViewIds.put(R.id.action_bar_view, 2);
        sViewIds.put(R.id.image_view, 3);
        sViewIds.put(R.id.button, 4);
        sViewIds.put(R.id.recycler_view, 5);
    }

    public long mDirtyFlags = -1L;

    public final AppBarLayout viewBg;
    public final LinearLayout actionBarView;
    public final ImageView imageView;
    public final TextView button;
    public final RecyclerView recyclerView;

    public WifiscannerNotSafeScreenBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewIds));
    }

    private WifiscannerNotSafeScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.viewBg = (AppBarLayout) bindings[1];
        this.actionBarView = (LinearLayout) bindings[2];
        this.imageView = (ImageView) bindings[3];
        this.button = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static WifiscannerNotSafeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.wifiscanner_not_safe_screen, parent, attachToParent, null);
    }

    public static WifiscannerNotSafeScreenBinding inflate(LayoutInflater inflater) {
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

package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class MemoryboosterScanningScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.action_bar_view, 1);
        sViewIds.put(R.id.icon_view, 2);
        sViewIds.put(R.id.body, 3);
        sViewIds.put(R.id.shadow_icon, 4);
        sViewIds.put(R.id.total_app_txt, 5);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout actionBarView;
    public final ImageView iconView;
    public final ConstraintLayout body;
    public final ImageView shadowIcon;
    public final TextView totalAppTxt;

    public MemoryboosterScanningScreenBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewIds));
    }

    private MemoryboosterScanningScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.actionBarView = (LinearLayout) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.body = (ConstraintLayout) bindings[3];
        this.shadowIcon = (ImageView) bindings[4];
        this.totalAppTxt = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static MemoryboosterScanningScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.memorybooster_scanning_screen, parent, attachToParent, null);
    }

    public static MemoryboosterScanningScreenBinding inflate(LayoutInflater inflater) {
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

package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;
import d1.e_2;

public final class LocknotificationMainScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.btn_back, 1);
        sViewIds.put(R.id.btn_more, 2);
        sViewIds.put(R.id.btn_check_all, 3);
        sViewIds.put(R.id.iv_check_all, 4);
        sViewIds.put(R.id.iv_loading, 5);
        sViewIds.put(R.id.rv_apps, 6);
        sViewIds.put(R.id.btn_save, 7);
        sViewIds.put(R.id.banner_ad_container, 8);
        sViewIds.put(R.id.empty_feature_view, 9);
        sViewIds.put(R.id.tv_header, 10);
        sViewIds.put(R.id.switch_lock, 11);
    }

    public long mDirtyFlags = -1L;

    public final ImageView btnBack;
    public final ImageView btnMore;
    public final LinearLayout btnCheckAll;
    public final ImageView ivCheckAll;
    public final ImageView ivLoading;
    public final RecyclerView rvApps;
    public final TextView btnSave;
    public final FrameLayout bannerAdContainer;
    public final EmptyFeatureView emptyFeatureView;
    public final TextView headerText;
    public final SwitchCompat lockSwitch;

    public LocknotificationMainScreenBinding(View root) {
        this(root, e_2.s0(root, 12, null, sViewIds));
    }

    private LocknotificationMainScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.btnBack = (ImageView) bindings[1];
        this.btnMore = (ImageView) bindings[2];
        this.btnCheckAll = (LinearLayout) bindings[3];
        this.ivCheckAll = (ImageView) bindings[4];
        this.ivLoading = (ImageView) bindings[5];
        this.rvApps = (RecyclerView) bindings[6];
        this.btnSave = (TextView) bindings[7];
        this.bannerAdContainer = (FrameLayout) bindings[8];
        this.emptyFeatureView = (EmptyFeatureView) bindings[9];
        this.headerText = (TextView) bindings[10];
        this.lockSwitch = (SwitchCompat) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static LocknotificationMainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.drarotor_main_screen, parent, attachToParent, null);
    }

    public static LocknotificationMainScreenBinding inflate(LayoutInflater inflater) {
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

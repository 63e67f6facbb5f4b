package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class MemoryboosterResultScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.belri_lio_actionbar_ll, 1);
        sViewIds.put(R.id.image_view, 2);
        sViewIds.put(R.id.view_bg, 3);
        sViewIds.put(R.id.dump_memory_booster_icon, 4);
        sViewIds.put(R.id.total_app_txt, 5);
        sViewIds.put(R.id.recycler_view, 6);
        sViewIds.put(R.id.label_view, 7);
        sViewIds.put(R.id.ad_banner_container, 8);
        sViewIds.put(R.id.bottom_layout, 9);
        sViewIds.put(R.id.sub_label_view, 10);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout belriLioActionbarLl;
    public final ImageView mImageView;
    public final View viewBg;
    public final ImageView dumpMemoryBoosterIcon;
    public final TextView totalAppTxt;
    public final RecyclerView mRecyclerView;
    public final TextView mLabelView;
    public final FrameLayout adBannerContainer;
    public final FrameLayout mBottomLayout;
    public final TextView mSubLabelView;

    public MemoryboosterResultScreenBinding(View root) {
        this(root, e_2.s0(root, 11, null, sViewIds));
    }

    private MemoryboosterResultScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.belriLioActionbarLl = (LinearLayout) bindings[1];
        this.mImageView = (ImageView) bindings[2];
        this.viewBg = (View) bindings[3];
        this.dumpMemoryBoosterIcon = (ImageView) bindings[4];
        this.totalAppTxt = (TextView) bindings[5];
        this.mRecyclerView = (RecyclerView) bindings[6];
        this.mLabelView = (TextView) bindings[7];
        this.adBannerContainer = (FrameLayout) bindings[8];
        this.mBottomLayout = (FrameLayout) bindings[9];
        this.mSubLabelView = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static MemoryboosterResultScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.memorybooster_result_screen, parent, attachToParent, null);
    }

    public static MemoryboosterResultScreenBinding inflate(LayoutInflater inflater) {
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

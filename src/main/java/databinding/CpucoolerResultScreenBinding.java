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
import com.example.antivirus.applock.clean.ui.cpucooler.MyTemporary;
import d1.e_2;

public final class CpucoolerResultScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.belri_lio_actionbar_ll, 1);
        sViewIds.put(R.id.back_button, 2);
        sViewIds.put(R.id.view_bg, 3);
        sViewIds.put(R.id.temporary, 4);
        sViewIds.put(R.id.total_app_txt, 5);
        sViewIds.put(R.id.app_list, 6);
        sViewIds.put(R.id.cool_button, 7);
        sViewIds.put(R.id.ad_banner_container, 8);
        sViewIds.put(R.id.title_view, 9);
        sViewIds.put(R.id.subtitle_view, 10);
        sViewIds.put(R.id.temporary_view, 11);
        sViewIds.put(R.id.item_layout, 12);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout belriLioActionbarLl;
    public final ImageView backButton;
    public final View viewBg;
    public final View temporary;
    public final TextView totalAppTxt;
    public final RecyclerView appList;
    public final TextView coolButton;
    public final FrameLayout adBannerContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MyTemporary temporaryView;
    public final FrameLayout itemLayout;

    public CpucoolerResultScreenBinding(View root) {
        this(root, e_2.s0(root, 13, null, sViewIds));
    }

    private CpucoolerResultScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.belriLioActionbarLl = (LinearLayout) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.viewBg = (View) bindings[3];
        this.temporary = (View) bindings[4];
        this.totalAppTxt = (TextView) bindings[5];
        this.appList = (RecyclerView) bindings[6];
        this.coolButton = (TextView) bindings[7];
        this.adBannerContainer = (FrameLayout) bindings[8];
        this.titleView = (TextView) bindings[9];
        this.subtitleView = (TextView) bindings[10];
        this.temporaryView = (MyTemporary) bindings[11];
        this.itemLayout = (FrameLayout) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static CpucoolerResultScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.cpucooler_result_screen, parent, attachToParent, null);
    }

    public static CpucoolerResultScreenBinding inflate(LayoutInflater inflater) {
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

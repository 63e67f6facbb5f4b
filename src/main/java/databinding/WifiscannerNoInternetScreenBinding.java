package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import d1.e_2;

public final class WifiscannerNoInternetScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view_bg, 1);
        sViewIds.put(R.id.collapsing_toolbar, 2);
        sViewIds.put(R.id.action_bar_view, 3);
        sViewIds.put(R.id.back_image, 4);
        sViewIds.put(R.id.action_bar_ads_view, 5);
        sViewIds.put(R.id.no_wifi_text, 6);
        sViewIds.put(R.id.content_list, 7);
    }

    public long mDirtyFlags = -1L;

    public final AppBarLayout viewBg;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout actionBarView;
    public final ImageView backImage;
    public final FrameLayout actionBarAdsView;
    public final TextView noWifiText;
    public final RecyclerView contentList;

    public WifiscannerNoInternetScreenBinding(View root) {
        this(root, e_2.s0(root, 8, null, sViewIds));
    }

    private WifiscannerNoInternetScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.viewBg = (AppBarLayout) bindings[1];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.actionBarView = (LinearLayout) bindings[3];
        this.backImage = (ImageView) bindings[4];
        this.actionBarAdsView = (FrameLayout) bindings[5];
        this.noWifiText = (TextView) bindings[6];
        this.contentList = (RecyclerView) bindings[7];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static WifiscannerNoInternetScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.wifiscanner_no_internet_screen, parent, attachToParent, null);
    }

    public static WifiscannerNoInternetScreenBinding inflate(LayoutInflater inflater) {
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

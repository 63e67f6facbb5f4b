package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.wifiscanner.ShieldScanningView;
import d1.e_2;

public final class WifiscannerScanningScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.body, 1);
        sViewIds.put(R.id.action_bar_view, 2);
        sViewIds.put(R.id.close_icon, 3);
        sViewIds.put(R.id.status_text, 4);
        sViewIds.put(R.id.shield_icon, 5);
        sViewIds.put(R.id.mid_guideline, 6);
        sViewIds.put(R.id.scanning_view, 7);
        sViewIds.put(R.id.status_icon, 8);
        sViewIds.put(R.id.count_text, 9);
        sViewIds.put(R.id.subtitle_text, 10);
        sViewIds.put(R.id.arrow_icon, 11);
        sViewIds.put(R.id.ll_scanning_result, 12);
        sViewIds.put(R.id.results_container, 13);
        sViewIds.put(R.id.result_list, 14);
        sViewIds.put(R.id.permission_dialog, 15);
        sViewIds.put(R.id.title_text, 16);
        sViewIds.put(R.id.action_button, 17);
        sViewIds.put(R.id.banner_wifi_container, 18);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout body;
    public final LinearLayout actionBarView;
    public final ImageView closeIcon;
    public final TextView statusText;
    public final ImageView shieldIcon;
    public final Guideline midGuideline;
    public final ShieldScanningView scanningView;
    public final ImageView statusIcon;
    public final TextView countText;
    public final TextView subtitleText;
    public final ImageView arrowIcon;
    public final LinearLayout llScanningResult;
    public final LinearLayout resultsContainer;
    public final RecyclerView resultList;
    public final CardView permissionDialog;
    public final TextView titleText;
    public final Button actionButton;
    public final FrameLayout bannerWifiContainer;

    public WifiscannerScanningScreenBinding(View root) {
        this(root, e_2.s0(root, 19, null, sViewIds));
    }

    private WifiscannerScanningScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.body = (ConstraintLayout) bindings[1];
        this.actionBarView = (LinearLayout) bindings[2];
        this.closeIcon = (ImageView) bindings[3];
        this.statusText = (TextView) bindings[4];
        this.shieldIcon = (ImageView) bindings[5];
        this.midGuideline = (Guideline) bindings[6];
        this.scanningView = (ShieldScanningView) bindings[7];
        this.statusIcon = (ImageView) bindings[8];
        this.countText = (TextView) bindings[9];
        this.subtitleText = (TextView) bindings[10];
        this.arrowIcon = (ImageView) bindings[11];
        this.llScanningResult = (LinearLayout) bindings[12];
        this.resultsContainer = (LinearLayout) bindings[13];
        this.resultList = (RecyclerView) bindings[14];
        this.permissionDialog = (CardView) bindings[15];
        this.titleText = (TextView) bindings[16];
        this.actionButton = (Button) bindings[17];
        this.bannerWifiContainer = (FrameLayout) bindings[18];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static WifiscannerScanningScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.wifiscanner_scanning_screen, parent, attachToParent, null);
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

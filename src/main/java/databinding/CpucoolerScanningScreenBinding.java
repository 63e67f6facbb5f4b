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
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class CpucoolerScanningScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.action_bar_view, 1);
        sViewIds.put(R.id.back_button, 2);
        sViewIds.put(R.id.body, 3);
        sViewIds.put(R.id.temporary_view, 4);
        sViewIds.put(R.id.scan_container, 5);
        sViewIds.put(R.id.scan_image, 6);
        sViewIds.put(R.id.cpu_image, 7);
        sViewIds.put(R.id.scan_cpu_txt, 8);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout actionBarView;
    public final ImageView backButton;
    public final ConstraintLayout body;
    public final View temporaryView;
    public final FrameLayout scanContainer;
    public final ImageView scanImage;
    public final ImageView cpuImage;
    public final TextView scanCpuTxt;

    public CpucoolerScanningScreenBinding(View root) {
        this(root, e_2.s0(root, 9, null, sViewIds));
    }

    private CpucoolerScanningScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.actionBarView = (LinearLayout) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.body = (ConstraintLayout) bindings[3];
        this.temporaryView = (View) bindings[4];
        this.scanContainer = (FrameLayout) bindings[5];
        this.scanImage = (ImageView) bindings[6];
        this.cpuImage = (ImageView) bindings[7];
        this.scanCpuTxt = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static CpucoolerScanningScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.cpucooler_scanning_screen, parent, attachToParent, null);
    }

    public static CpucoolerScanningScreenBinding inflate(LayoutInflater inflater) {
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

package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class ApplockManagerItemHeaderBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.left_panel, 1);
        sViewIds.put(R.id.first_image, 2);
        sViewIds.put(R.id.first_text, 3);
        sViewIds.put(R.id.right_panel, 4);
        sViewIds.put(R.id.second_image, 5);
        sViewIds.put(R.id.second_text, 6);
        sViewIds.put(R.id.toggle_switch, 7);
        sViewIds.put(R.id.toggle, 8);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout leftPanel;
    public final ImageView firstImage;
    public final TextView firstText;
    public final LinearLayout rightPanel;
    public final ImageView secondImage;
    public final TextView secondText;
    public final SwitchCompat toggleSwitch;
    public final SwitchCompat toggle;

    public ApplockManagerItemHeaderBinding(View root) {
        this(root, e_2.s0(root, 9, null, sViewIds));
    }

    private ApplockManagerItemHeaderBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.leftPanel = (LinearLayout) bindings[1];
        this.firstImage = (ImageView) bindings[2];
        this.firstText = (TextView) bindings[3];
        this.rightPanel = (LinearLayout) bindings[4];
        this.secondImage = (ImageView) bindings[5];
        this.secondText = (TextView) bindings[6];
        this.toggleSwitch = (SwitchCompat) bindings[7];
        this.toggle = (SwitchCompat) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static ApplockManagerItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.applock_manager_item_header, parent, attachToParent, null);
    }

    public static ApplockManagerItemHeaderBinding inflate(LayoutInflater inflater) {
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

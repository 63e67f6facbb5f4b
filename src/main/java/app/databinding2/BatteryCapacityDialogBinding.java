package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class BatteryCapacityDialogBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_text, 1);
        sViewIds.put(R.id.capacity_edt, 2);
        sViewIds.put(R.id.hint_text, 3);
        sViewIds.put(R.id.cancel_text, 4);
    }

    public long mDirtyFlags = -1L;

    public final TextView titleText;
    public final EditText capacityEdt;
    public final TextView hintText;
    public final TextView cancelText;

    public BatteryCapacityDialogBinding(View root) {
        this(root, e_2.s0(root, 5, null, sViewIds));
    }

    private BatteryCapacityDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.titleText = (TextView) bindings[1];
        this.capacityEdt = (EditText) bindings[2];
        this.hintText = (TextView) bindings[3];
        this.cancelText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static BatteryCapacityDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.battery_capacity_dialog, parent, attachToParent, null);
    }

    public static BatteryCapacityDialogBinding inflate(LayoutInflater inflater) {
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

package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class HeaderSelectAllLayoutBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.first_image, 1);
        sViewIds.put(R.id.first_text, 2);
        sViewIds.put(R.id.second_image, 3);
        sViewIds.put(R.id.second_text, 4);
        sViewIds.put(R.id.toggle_switch, 5);
        sViewIds.put(R.id.toggle, 6);
        sViewIds.put(R.id.checkbox_image, 7);
    }

    public long mDirtyFlags = -1L;

    public final ImageView firstImage;
    public final TextView firstText;
    public final ImageView secondImage;
    public final TextView secondText;
    public final SwitchCompat toggleSwitch;
    public final SwitchCompat toggle;
    public final ImageView checkboxImage;

    public HeaderSelectAllLayoutBinding(View root) {
        this(root, e_2.s0(root, 8, null, sViewIds));
    }

    private HeaderSelectAllLayoutBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.firstImage = (ImageView) bindings[1];
        this.firstText = (TextView) bindings[2];
        this.secondImage = (ImageView) bindings[3];
        this.secondText = (TextView) bindings[4];
        this.toggleSwitch = (SwitchCompat) bindings[5];
        this.toggle = (SwitchCompat) bindings[6];
        this.checkboxImage = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static HeaderSelectAllLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.header_select_all_layout, parent, attachToParent, null);
    }

    public static HeaderSelectAllLayoutBinding inflate(LayoutInflater inflater) {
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

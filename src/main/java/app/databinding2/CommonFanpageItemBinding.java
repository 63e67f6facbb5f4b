package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class CommonFanpageItemBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fanpage_icon, 1);
        sViewIds.put(R.id.fanpage_title, 2);
    }

    public long mDirtyFlags = -1L;

    public final ImageView fanpageIcon;
    public final TextView fanpageTitle;

    public CommonFanpageItemBinding(View root) {
        this(root, e_2.s0(root, 3, null, sViewIds));
    }

    private CommonFanpageItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.fanpageIcon = (ImageView) bindings[1];
        this.fanpageTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static CommonFanpageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.common_fanpage_item, parent, attachToParent, null);
    }

    public static CommonFanpageItemBinding inflate(LayoutInflater inflater) {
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

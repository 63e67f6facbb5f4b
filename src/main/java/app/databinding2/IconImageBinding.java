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

public final class IconImageBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.photo, 1);
        sViewIds.put(R.id.app_icon, 2);
        sViewIds.put(R.id.app_name, 3);
        sViewIds.put(R.id.time, 4);
    }

    public long mDirtyFlags = -1L;

    /** An intruder photo row: the photo, the app's icon and name, and when it was taken. */
    public final ImageView photo;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView time;

    public IconImageBinding(View root) {
        this(root, e_2.s0(root, 5, null, sViewIds));
    }

    private IconImageBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.photo = (ImageView) bindings[1];
        this.appIcon = (ImageView) bindings[2];
        this.appName = (TextView) bindings[3];
        this.time = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static IconImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.icon_image, parent, attachToParent, null);
    }

    public static IconImageBinding inflate(LayoutInflater inflater) {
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

package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

/** The app header row of the locked notifications list: icon, name with count, open state, check box. */
public final class LockNotificationHeaderBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.lock_notification_header_app_icon, 1);
        sViewIds.put(R.id.lock_notification_header_name, 2);
        sViewIds.put(R.id.lock_notification_header_state, 3);
        sViewIds.put(R.id.lock_notification_header_check_area, 4);
        sViewIds.put(R.id.lock_notification_header_check_box, 5);
    }

    public long mDirtyFlags = -1L;

    public final ImageView appIcon;
    public final TextView textView;
    public final ImageView stateImage;
    /** The check box's touch area. */
    public final View actionView;
    public final ImageView checkboxImage;

    public LockNotificationHeaderBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewIds));
    }

    private LockNotificationHeaderBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.appIcon = (ImageView) bindings[1];
        this.textView = (TextView) bindings[2];
        this.stateImage = (ImageView) bindings[3];
        this.actionView = (View) bindings[4];
        this.checkboxImage = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static LockNotificationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.item_lock_notification_header, parent, attachToParent, null);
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

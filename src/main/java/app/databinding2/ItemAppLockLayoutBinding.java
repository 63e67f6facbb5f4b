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

public final class ItemAppLockLayoutBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.second_image, 1);
        sViewIds.put(R.id.second_text, 2);
        sViewIds.put(R.id.first_text, 3);
        sViewIds.put(R.id.first_image, 4);
    }

    public long mDirtyFlags = -1L;

    /** App icon, app name, description (gone when empty) and lock icon of an app-lock row. */
    public final ImageView secondImage;
    public final TextView secondText;
    public final TextView firstText;
    public final ImageView firstImage;

    public ItemAppLockLayoutBinding(View root) {
        this(root, e_2.s0(root, 5, null, sViewIds));
    }

    private ItemAppLockLayoutBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.secondImage = (ImageView) bindings[1];
        this.secondText = (TextView) bindings[2];
        this.firstText = (TextView) bindings[3];
        this.firstImage = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static ItemAppLockLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.item_app_lock_layout, parent, attachToParent, null);
    }

    public static ItemAppLockLayoutBinding inflate(LayoutInflater inflater) {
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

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
        sViewIds.put(R.id.item_layout, 1);
        sViewIds.put(R.id.icon_image, 2);
        sViewIds.put(R.id.name_text, 3);
        sViewIds.put(R.id.date_text, 4);
        sViewIds.put(R.id.size_text, 5);
        sViewIds.put(R.id.checkbox_image, 6);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout itemLayout;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView sizeText;
    public final ImageView checkboxImage;

    public ItemAppLockLayoutBinding(View root) {
        this(root, e_2.s0(root, 7, null, sViewIds));
    }

    private ItemAppLockLayoutBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.iconImage = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        this.sizeText = (TextView) bindings[5];
        this.checkboxImage = (ImageView) bindings[6];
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

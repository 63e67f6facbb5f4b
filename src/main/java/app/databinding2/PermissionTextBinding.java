package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

/**
 * Binds item_permission_text: a FrameLayout holding one permission label.
 */
public final class PermissionTextBinding extends BaseSingleTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_title, 1);
    }

    public PermissionTextBinding(View rootView) {
        // Two slots: the root at 0 and tv_title at 1.
        this(rootView, d1.e_2.s0(rootView, 2, null, viewIdMap));
    }

    private PermissionTextBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t0();
    }
}

/*
 * Binds an app-list row made of an icon, a name, a header-state image, a check box and a divider.
 * IconsBindingBase receives them in the order divider, icon, check box, header state, name. The
 * class keeps no variables, so its pass only clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

public final class AppListItemBinding extends IconsBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Each slot number here is the index that the private constructor casts, so renumbering an
        // id means changing that cast too.
        VIEW_IDS.put(com.ironsource.sdk.mediation.R.id.iv_app_icon, 1);
        VIEW_IDS.put(com.ironsource.sdk.mediation.R.id.tv_app_name, 2);
        VIEW_IDS.put(R.id.iv_header_state, 3);
        VIEW_IDS.put(R.id.iv_check_box, 4);
        VIEW_IDS.put(R.id.divider, 5);
    }

    public AppListItemBinding(View root) {
        this(root, s0(root, 6, null, VIEW_IDS));
    }

    private AppListItemBinding(View root, Object[] bindings) {
        // If any mapped id holds a view of the wrong type, construction fails here with a
        // ClassCastException.
        super(null, root, (View) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }
    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean o0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void q0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

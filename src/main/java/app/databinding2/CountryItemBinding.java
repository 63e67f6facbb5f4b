/*
 * Binds a country row with a flag image, a country name and a radio button under a LinearLayout
 * root. RadioCircleBindingBase receives them as radio button, flag, name, which is slot order 3,
 * 1, 2. The class has no variables, so its pass clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.main.CircleImageView;

public final class CountryItemBinding extends RadioCircleBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_flag, 1);
        VIEW_IDS.put(R.id.tv_country, 2);
        VIEW_IDS.put(R.id.check_box_rb, 3);
    }

    public CountryItemBinding(View root) {
        this(root, s0(root, 4, null, VIEW_IDS));
    }

    private CountryItemBinding(View root, Object[] bindings) {
        super(null, root, (RadioButton) bindings[3], (CircleImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
    /**
     * Starts with all bits set and is replaced by 1 in q0 during construction, so o0 returns true
     * until the first l0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

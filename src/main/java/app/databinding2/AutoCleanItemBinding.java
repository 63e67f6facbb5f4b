/*
 * Binds an inflated auto-clean schedule row to the view fields of SwitchSettingBinding2. The view
 * constructor passes slots 1, 4, 2 and 0 to the superclass and registers itself on the root. q0,
 * o0 and l0 keep only a dirty bit, since l0 clears it without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class AutoCleanItemBinding extends SwitchSettingBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Has no initializer, so it stays 0 until the constructor's q0 call sets the 0x1 bit.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.item_auto_clean_delete_img, 1);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.item_auto_clean_time_alarm_txt, 2);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.item_auto_clean_description_txt, 3);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.item_auto_clean_setting_switch_clipping, 4);
    }

    public AutoCleanItemBinding(Object bindingComponent, View root,
                                ImageView autoCleanDeleteImg, SwitchCompat settingSwitch,
                                TextView description,
                                RelativeLayout itemSwitchSetting) {
        super(bindingComponent, root, autoCleanDeleteImg, settingSwitch, description,
                itemSwitchSetting);
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /** Binds an inflated schedule row: slot 1 delete icon, 2 time text, 4 switch; the root is the container. */
    public AutoCleanItemBinding(View root) {
        // Asks for 5 slots: slot 0 for the root, and slots 1 to 4 for the ids in viewIds.
        this(root, d1.e_2.s0(root, 5, null, viewIds));
    }

    private AutoCleanItemBinding(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1], (SwitchCompat) bindings[4], (TextView) bindings[2],
                (RelativeLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding under the dataBinding key so it can be looked up from
        // the view.
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        // Marks the binding dirty and calls t0, after the superclass constructor has stored every
        // view field.
        q0();
    }
}

/*
 * Binds the battery-saver scanning screen. On each pass that sees dirty bit 1, it sends the frame,
 * body, action button, scan progress view and centre text to inset helpers. mIsCharging is false
 * before the first such pass and true after it, so the helpers receive false flags the first time
 * and true ones on later passes. q0 marks the bit and l0 consumes it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import d1.e_2;
import com.example.antivirus.applock.clean.ui.savebattery.AnimationBatteryView;

public final class BatterySaveBinding2 extends BatteryAnimationBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.icon_battery_view, 5);
        VIEW_IDS.put(R.id.back_img, 6);
        VIEW_IDS.put(R.id.action_bar_ads_view, 7);
    }
    /**
     * Starts false, and l0 sets it to true once a pass with bit 1 finishes; nothing shown here
     * reads a charging state into it.
     */
    public boolean mIsCharging;

    /**
     * Binds the views of batterysaver_scanning_screen: slots 1 to 4 (tagged binding_1 to binding_4)
     * are the frame, the body, the shadow line and the centre text.
     */
    public BatterySaveBinding2(Object dataBindingComponent, View root) {
        this(dataBindingComponent, root, e_2.s0(root, 8, null, VIEW_IDS));
    }

    private BatterySaveBinding2(Object dataBindingComponent, View root, Object[] bindings) {
        this(dataBindingComponent, root, (View) bindings[7], (ImageView) bindings[6], (FrameLayout) bindings[1],
                (AnimationBatteryView) bindings[5], (ConstraintLayout) bindings[2], (View) bindings[3], (TextView) bindings[4]);
        // The 9-argument constructor skips this tag and q0, so only this path makes the binding
        // reachable through root.getTag(R.id.dataBinding) and ready for a pass.
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    public BatterySaveBinding2(Object dataBindingComponent, View root, View actionBarAdsView,
                               ImageView backImg, FrameLayout frameLayout, AnimationBatteryView iconBatteryView,
                               ConstraintLayout layout, View line, TextView text) {
        super(dataBindingComponent, root, actionBarAdsView, backImg, frameLayout, iconBatteryView, layout, line, text);
    }
    @Override
    public final void l0() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, and the view work runs outside it.
            // A q0 call during that work sets bit 1 again, so the next pass repeats the work
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCharging = mIsCharging;
        if ((dirtyFlags & 0x1L) != 0) {
            insets.InsetsBindingAdapter.applyMarginInsets(this.frameLayout, isCharging, false, false, true, false, false);
            insets.InsetsBindingAdapter.applyPaddingInsets(this.actionButton, false, isCharging, false, false, false, true);
            insets.InsetsBindingAdapter.applyPaddingInsets(this.scanProgressView, isCharging, isCharging, false, true, false, true);
            insets.InsetsBindingAdapter.applyMarginInsets(this.body, isCharging, false, false, true, false, false);
            insets.InsetsBindingAdapter.applyPaddingInsets(this.textCenter, false, isCharging, false, false, false, true);
        }
        // This block comes after the adapter calls so all five calls see the same value. For
        // example, the first pass gives frameLayout (false, false, false, true, false, false), and
        // a later pass gives it (true, false, false, true, false, false).
        if ((dirtyFlags & 0x1L) != 0) {
            // Remember that the first binding pass has run
            mIsCharging = true;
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
     * Has no initializer, so it is 0 until q0 runs; a binding built through the 9-argument
     * constructor therefore gets false from o0.
     */
    public long mDirtyFlags;
}

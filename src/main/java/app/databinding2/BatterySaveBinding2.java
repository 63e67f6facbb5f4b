package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.savebattery.AnimationBatteryView;

/**
 * Binding for the battery save screen. View references live in BatteryAnimationBindingBase; this
 * class only adds the inset pass.
 */
public final class BatterySaveBinding2 extends BatteryAnimationBindingBase {

    /**
     * Only slots 5 to 7 are listed here. Lower slot numbers do not appear in this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.icon_battery_view, 5);
        VIEW_IDS.put(R.id.back_img, 6);
        VIEW_IDS.put(R.id.action_bar_ads_view, 7);
    }
    public boolean mIsCharging;

    public BatterySaveBinding2(Object dataBindingComponent, View root, View actionBarAdsView,
                               ImageView backImg, FrameLayout frameLayout, AnimationBatteryView iconBatteryView,
                               ConstraintLayout layout, View line, TextView text) {
        super(dataBindingComponent, root, actionBarAdsView, backImg, frameLayout, iconBatteryView, layout, line, text);
    }
    @Override
    public final void l0() {
        // Copying and clearing under the lock keeps a later q0() for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured before it is set true below, so all five inset calls in this pass share the
        // earlier value. That value is false on the first pass.
        boolean isCharging = mIsCharging;
        if ((dirtyFlags & 0x1L) != 0) {
            insets.InsetsBindingAdapter.applyMarginInsets(this.frameLayout, isCharging, false, false, true, false, false);
            insets.InsetsBindingAdapter.applyPaddingInsets(this.actionButton, false, isCharging, false, false, false, true);
            insets.InsetsBindingAdapter.applyPaddingInsets(this.scanProgressView, isCharging, isCharging, false, true, false, true);
            insets.InsetsBindingAdapter.applyMarginInsets(this.body, isCharging, false, false, true, false, false);
            insets.InsetsBindingAdapter.applyPaddingInsets(this.textCenter, false, isCharging, false, false, false, true);
        }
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
     * Stays 0 until q0() sets bit 0x1.
     */
    public long mDirtyFlags;
}

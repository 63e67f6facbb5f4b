/*
 * Extends BatteryScreenBinding with an l0 that calls InsetsBindingAdapter's padding and margin
 * methods. When bit 0 of dirtyFlags is set, it passes four held views to those methods with
 * needsUpdate as one of the flags, then sets needsUpdate. The id table maps twelve view ids to
 * slots 5 to 16. The constructor only forwards its fifteen arguments, so dirtyFlags stays 0 until
 * q0 sets it to 1 and calls t0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.savebattery.MyBattery;

import insets.InsetsBindingAdapter;

public final class BatterySaveBinding extends BatteryScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.virus_scanner_actionbar_ll, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.action_bar_ads_view, 8);
        sViewsWithIds.put(R.id.appbar_content, 9);
        sViewsWithIds.put(R.id.battery_progress_img, 10);
        sViewsWithIds.put(R.id.dump_icon_battery, 11);
        sViewsWithIds.put(R.id.battery_des_txt, 12);
        sViewsWithIds.put(R.id.battery_txt, 13);
        sViewsWithIds.put(R.id.iv_alert, 14);
        sViewsWithIds.put(R.id.btn_battery_save, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }

    /**
     * Once the first l0 pass with bit 0 set has run, this stays true for the life of the binding.
     */
    public boolean needsUpdate;
    /**
     * l0 reads only bit 0; q0 writes exactly 1, which sets that bit.
     */
    public long dirtyFlags;

    public BatterySaveBinding(
            Object bindingComponent,
            View root,
            FrameLayout frameContainer,
            LinearLayout linearContainer,
            ConstraintLayout constraintContainer,
            ImageView iconImage,
            MyBattery batteryView,
            TextView titleText,
            View dividerView,
            TextView subtitleText,
            View secondDividerView,
            ImageView secondIconImage,
            ConstraintLayout secondConstraintContainer,
            AnimatedRecyclerView recyclerView,
            View footerDivider
    ) {
        super(
                bindingComponent,
                root,
                frameContainer,
                linearContainer,
                constraintContainer,
                iconImage,
                batteryView,
                titleText,
                dividerView,
                subtitleText,
                secondDividerView,
                secondIconImage,
                secondConstraintContainer,
                recyclerView,
                footerDivider
        );
    }

    @Override
    public final void l0() {
        // The flags are copied and zeroed under the lock, so a q0 that arrives while the views are
        // being updated marks a fresh pass instead of being lost.
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0L;
        }
        // For example, bits of 1 give a flag of 1 and the adapter calls run; bits of 0 give 0 and
        // l0 does nothing.
        long flag = bits & 1L;
        // The first pass runs with needsUpdate false; later passes with true.
        if (flag != 0L) {
            // frameContainer and dividerView get padding and linearContainer and recyclerView get
            // margins, with needsUpdate in a different flag position for each.
            InsetsBindingAdapter.applyPaddingInsets(frameContainer, false, needsUpdate, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(linearContainer, needsUpdate, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(dividerView, false, needsUpdate, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(recyclerView, false, needsUpdate, false, false, false, true);
        }
        if (flag != 0L) {
            needsUpdate = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}

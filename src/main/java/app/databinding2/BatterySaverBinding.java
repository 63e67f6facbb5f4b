/*
 * Binds the battery saver screen to the view fields of SaveBatteryScreenBinding. The view
 * constructor collects 22 slots through s0 using viewIds and passes fourteen of them to the
 * superclass. It then clears the tags of five views and registers the binding on the root. q0 sets
 * the 0x1 bit and o0 reports any pending bit. l0 snapshots and clears the flags, applies margin or
 * padding insets to container, contentFrame, divider and itemList, then sets animating, so the
 * first pass forwards false and later passes forward true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.savebattery.battery_view.BatteryView;

import insets.InsetsBindingAdapter;

public final class BatterySaverBinding extends SaveBatteryScreenBinding {
    public static final SparseIntArray viewIds;
    /**
     * Begins at -1, with every bit set, until the constructor's q0 call narrows it to the 0x1 bit.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.back_img, 5);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.action_bar_txt, 6);

        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 7);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.list_group_layout, 8);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.appbar, 9);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.battery_tool_bar, 10);

        sparseIntArray.put(R.id.battery_group, 11);
        sparseIntArray.put(R.id.battery_view, 12);
        sparseIntArray.put(R.id.charge_layout, 13);
        sparseIntArray.put(R.id.browser_remaining_icon, 14);
        sparseIntArray.put(R.id.browser_remaining_time_txt, 15);
        sparseIntArray.put(R.id.watching_icon, 16);
        sparseIntArray.put(R.id.watching_time_txt, 17);
        sparseIntArray.put(R.id.calling_icon, 18);
        sparseIntArray.put(R.id.calling_time_txt, 19);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.got_it_btn, 20);
        sparseIntArray.put(R.id.barrier, 21);
    }

    /**
     * Starts false and becomes true after the first l0 pass that saw the 0x1 bit; it is forwarded
     * to all four inset calls.
     */
    public boolean animating;

    public BatterySaverBinding(View view) {
        // 22 slots cover slot 0 for the root up to the highest mapped slot, 21 for the barrier.
        this(view, s0(view, 22, null, viewIds));
    }

    private BatterySaverBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[1],
                (AppCompatImageView) bindings[5],
                (FrameLayout) bindings[3],
                (Toolbar) bindings[10],
                (BatteryView) bindings[12],
                (View) bindings[4],
                (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatImageView) bindings[18],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[20],
                (RecyclerView) bindings[2],
                (AppCompatImageView) bindings[16],
                (AppCompatTextView) bindings[17]);
        // Clears the tags on views the superclass now holds, then on the root ConstraintLayout at
        // slot 0.
        container.setTag(null);
        contentFrame.setTag(null);
        divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        itemList.setTag(null);
        // Stores this binding on the view under the dataBinding key; q0 then marks the first pass
        // dirty.
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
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
        // The snapshot and reset happen under the lock, and the view work runs outside it. A q0
        // call during the work therefore leaves the 0x1 bit set for another pass.
        long currentDirtyFlags = 0;
        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        if ((currentDirtyFlags & 0x1L) != 0) {
            // container takes animating as its second argument, while contentFrame, divider and
            // itemList take it as their third.
            InsetsBindingAdapter.applyMarginInsets(container, animating,
                    false, false, true,
                    false, false);

            InsetsBindingAdapter.applyPaddingInsets(contentFrame, false, animating,
                    false, false, false, true);

            InsetsBindingAdapter.applyPaddingInsets(divider,
                    false, animating,
                    false, false, false, true);

            InsetsBindingAdapter.applyMarginInsets(itemList, false,
                    animating, false, false,
                    false, true);
        }
        // Runs after all four inset calls, so the initial pass forwards false everywhere.
        if ((currentDirtyFlags & 0x1L) != 0) {
            animating = true;
        }
    }
}

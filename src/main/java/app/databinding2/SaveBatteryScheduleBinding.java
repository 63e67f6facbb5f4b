/*
 * Binds a battery saving schedule screen of 19 view slots, with two time pickers and rows for
 * inside and outside the period. The public constructor maps the views through s0 with
 * sViewsWithIds and passes nine slots to TimePickerBinding3. It then clears three tags, stores
 * itself on the root and calls q0. Each l0 that sees bit 0 applies the insets and then sets
 * mAnimated, so mAnimated is false only on the first such pass. mDirtyFlags is read and written
 * only while holding the instance lock.
 */
package app.databinding2;

import static insets.InsetsBindingAdapter.applyMarginInsets;
import static insets.InsetsBindingAdapter.applyPaddingInsets;

import android.view.View;

/**
 * Binds the battery schedule screen. Each dirty pass gives startPickerLayout margin insets and
 * startLabel padding insets.
 */
public final class SaveBatteryScheduleBinding extends TimePickerBinding3 {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * False until the first inset pass finishes; it decides the value given to both inset calls.
     */
    public boolean mAnimated;
    /**
     * Starts at -1, but the constructor's q0 replaces it with 1 before construction ends.
     */
    public long mDirtyFlags = -1L;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.back_img, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.action_bar_txt, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.start_time_txt, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.end_time_txt, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.start_time_view, 8);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.end_time_view, 9);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.within_period_layout, 10);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.within_period_title_txt, 11);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.within_period_sub_title_txt, 12);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.switch_low_move_icon, 13);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.outside_period_layout, 14);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.outside_period_title_txt, 15);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.outside_period_sub_title_txt, 16);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.battery_charge_move_icon, 17);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.center_vertical_guideline, 18);
    }

    public SaveBatteryScheduleBinding(View view) {
        // The count 19 is one past slot 18, the highest slot in sViewsWithIds; slots 0 to 2 are
        // absent from the map.
        this(view, s0(view, 19, null, sViewsWithIds));
    }

    private SaveBatteryScheduleBinding(View view, Object[] bindings) {
        // Slots are listed in the superclass's parameter order, not in index order, so the cast at
        // each position must match the type that parameter expects.
        super(null, view, ((android.widget.LinearLayout) bindings[1]), ((androidx.appcompat.widget.AppCompatTextView) bindings[2]), ((androidx.appcompat.widget.AppCompatImageView) bindings[3]), ((com.example.antivirus.applock.clean.ui.savebattery.time_picker.TimePicker) bindings[9]), ((android.widget.LinearLayout) bindings[14]), ((androidx.appcompat.widget.AppCompatTextView) bindings[16]), ((com.example.antivirus.applock.clean.ui.savebattery.time_picker.TimePicker) bindings[8]), ((android.widget.LinearLayout) bindings[10]), ((androidx.appcompat.widget.AppCompatTextView) bindings[12]));
        final com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck actionBarAdsView = (com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck) bindings[5];
        final androidx.appcompat.widget.AppCompatTextView actionBarTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        final androidx.appcompat.widget.AppCompatImageView batteryChargeMoveIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        final androidx.constraintlayout.widget.Guideline centerVerticalGuideline = (androidx.constraintlayout.widget.Guideline) bindings[18];
        final androidx.appcompat.widget.AppCompatTextView endTimeTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        final androidx.appcompat.widget.AppCompatTextView outsidePeriodTitleTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        final androidx.appcompat.widget.AppCompatTextView startTimeTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        final androidx.appcompat.widget.AppCompatImageView switchLowMoveIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        final androidx.appcompat.widget.AppCompatTextView withinPeriodTitleTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        startPickerLayout.setTag(null);
        startLabel.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        // Lets code holding the root view look up this binding by the dataBinding id.
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here, under the lock, means a q0 that arrives during the inset calls leaves
            // bit 0 set for the next pass.
            mDirtyFlags = 0;
        }
        long dirtyFlags1 = dirtyFlags & 0x1L;
        if (dirtyFlags1 != 0) {
            // startPickerLayout takes mAnimated as the first boolean with the fourth set to true,
            // while startLabel takes it as the second with the last set to true.
            applyMarginInsets(startPickerLayout, mAnimated, false, false, true, false, false);
            applyPaddingInsets(startLabel, false, mAnimated, false, false, false, true);
        }
        // This must come after the calls. Example: the constructor leaves the flags at 1, so the
        // first l0 passes false to both calls and then sets mAnimated; a later q0 sets 1 again,
        // and the next l0 passes true.
        if (dirtyFlags1 != 0) {
            mAnimated = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while the bit set by q0 has not yet been consumed by l0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
}

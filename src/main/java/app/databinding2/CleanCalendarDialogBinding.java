/*
 * Binds the clean calendar dialog: a time picker, an AM/PM group with its two rows and labels, and
 * OK and cancel labels, all passed to TimePickerBindingBase from a slot array. The layout has no
 * expressions, so a rebind only clears the dirty flags. The constructor stores the binding on the
 * root view and calls invalidateAll, so one rebind is requested right after construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.eliteantivirus.booster.applock.R;

public final class CleanCalendarDialogBinding extends TimePickerBindingBase {

    /**
     * Slot numbers for each view id: the time picker is 1, the AM/PM group 2, and the OK label 8,
     * the highest. The root LinearLayout sits in slot 0 and needs no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.dialog_clean_calendar_am_rl, 3);
        VIEW_IDS.put(R.id.dialog_clean_calendar_am_tv, 4);
        VIEW_IDS.put(R.id.dialog_clean_calendar_cancel_tv, 7);
        VIEW_IDS.put(R.id.dialog_clean_calendar_group_am_pm_rl, 2);
        VIEW_IDS.put(R.id.dialog_clean_calendar_ok_tv, 8);
        VIEW_IDS.put(R.id.dialog_clean_calendar_pm_rl, 5);
        VIEW_IDS.put(R.id.dialog_clean_calendar_pm_tv, 6);
        VIEW_IDS.put(R.id.dialog_clean_calendar_time_picker, 1);

    }

    public CleanCalendarDialogBinding(View view) {
        // 9 is one past the highest slot, 8.
        this(view, d1.e_2.s0(view, 9, null, VIEW_IDS));
    }

    private CleanCalendarDialogBinding(View view, Object[] bindings) {
        // The base receives the views in its own parameter order (3, 4, 7, 2, 8, 5, 6, 1), not in
        // slot order.
        super(null, view, (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (RelativeLayout) bindings[2], (TextView) bindings[8], (RelativeLayout) bindings[5], (TextView) bindings[6], (TimePicker) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, so its only effect is that hasPendingBindings
        // turns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}

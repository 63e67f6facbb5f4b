/*
 * Binds a time picker dialog with AM and PM toggles and cancel and OK texts. A 9-slot array from
 * e_2.s0 supplies the eight views kept by TimePickerBinding. The constructor clears the
 * LinearLayout root's tag, stores the binding on the root and calls q0. l0 only zeroes the dirty
 * mask, while o0 and q0 read and set it under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class TimePickerBinding2 extends TimePickerBinding {

	public static final SparseIntArray sViewIds;

	/**
	 * Starts at -1, all bits set, and the constructor's q0 sets it to 1.
	 */
	public long mDirtyFlags = -1L;

	public TimePickerBinding2(View root) {
		this(root, e_2.s0(root, 9, null, sViewIds));
	}

	private TimePickerBinding2(View root, Object[] bindings) {
		// The base parameters take slots 3, 4, 7, 2, 8, 5, 6 and 1 in declared order; for example,
		// the AM layout in slot 3 comes first and the TimePicker in slot 1 comes last.
		super(null, root, (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (RelativeLayout) bindings[2],
				(TextView) bindings[8], (RelativeLayout) bindings[5], (TextView) bindings[6], (TimePicker) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		q0();
	}

	@Override
	public final void l0() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean o0() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void q0() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		t0();
	}

	static {

		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.dialog_scan_calendar_time_picker, 1);
		sViewIds.put(R.id.dialog_scan_calendar_group_am_pm_rl, 2);
		sViewIds.put(R.id.dialog_scan_calendar_am_rl, 3);
		sViewIds.put(R.id.dialog_scan_calendar_am_tv, 4);
		sViewIds.put(R.id.dialog_scan_calendar_pm_rl, 5);
		sViewIds.put(R.id.dialog_scan_calendar_pm_tv, 6);
		sViewIds.put(R.id.dialog_scan_calendar_cancel_tv, 7);
		sViewIds.put(R.id.dialog_scan_calendar_ok_tv, 8);
	}
}

/*
 * Binding for a popup whose root is a LinearLayout, with no view updates in l0. l0 only zeroes the
 * dirty mask, o0 reports whether it is nonzero, and q0 sets it to 1 before calling t0. mDirtyFlags
 * starts at 0 and the constructor does not call q0, so o0 returns false until q0 runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

public final class FileScannerPopupBinding extends LinearBaseBinding {

	public static final SparseIntArray sViewIds;

	public long mDirtyFlags;

	public FileScannerPopupBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
		super(bindingComponent, root, rootLayout);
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
		sViewIds.put(R.id.popup_file_scanner_ignore_once_txt, 1);
		sViewIds.put(R.id.popup_file_scanner_never_show_txt, 2);
	}
}

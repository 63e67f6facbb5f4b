/*
 * Binds a confirm dialog with a title, a description and two action texts under a LinearLayout. It
 * gets a 5-slot array from e_2.s0 and casts every slot. It clears the root layout's tag, stores
 * the binding on the root and calls q0. l0 only zeroes the dirty mask, since the binding applies
 * nothing to its views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ScanConfirmBinding extends LayoutBindingBaseA {

	public static final SparseIntArray sViewIds;

	/**
	 * Starts at -1, all bits set, until the constructor's q0 sets it to 1.
	 */
	public long mDirtyFlags = -1L;

	public ScanConfirmBinding(View root) {
		this(root, e_2.s0(root, 5, null, sViewIds));
	}

	private ScanConfirmBinding(View root, Object[] bindings) {
		// Unlike the other bindings here that use a view array, the base gets no views, only the
		// root, 0 and a null binding component.
		super(root, 0, null);
		// Type checks for the mapped views this binding does not keep
		TextView cancelText = (TextView) bindings[3];
		TextView descriptionText = (TextView) bindings[2];
		TextView titleText = (TextView) bindings[1];
		TextView uninstallText = (TextView) bindings[4];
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
		sViewIds.put(R.id.dialog_scan_confirm_title_txt, 1);
		sViewIds.put(R.id.dialog_scan_confirm_description_txt, 2);
		sViewIds.put(R.id.dialog_scan_confirm_cancel_txt, 3);
		sViewIds.put(R.id.dialog_scan_confirm_uninstall_txt, 4);
	}
}

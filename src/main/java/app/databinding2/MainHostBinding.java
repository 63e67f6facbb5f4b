/*
 * Binding for a host layout whose root is itself the ConstraintLayout and which has no view
 * updates: l0 only zeroes the dirty mask. The one-argument constructor casts the root, stores the
 * binding on it under R.id.dataBinding and calls q0. The three-argument form does neither.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class MainHostBinding extends ConstraintBaseBinding {

	public static final SparseIntArray sViewIds;

	/**
	 * Starts at 0, so a binding from the three-argument constructor reports clean until q0 is
	 * called.
	 */
	public long mDirtyFlags;

	public MainHostBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
		super(root, rootLayout, bindingComponent);
	}

	/** The form the binder mapper builds: the layout's root is the ConstraintLayout. */
	public MainHostBinding(View root) {
		// The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
		this(root, (ConstraintLayout) root, null);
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
		sViewIds.put(R.id.main_host_fragment, 1);
	}
}

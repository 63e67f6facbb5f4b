/*
 * Binding for a layout holding one RecyclerView. The constructor gets a 2-slot array from e_2.s0,
 * passes slot 1 to RecyclerBaseBinding, clears the tag on the slot 0 ConstraintLayout, stores the
 * binding on the root and calls q0. l0 only zeroes the dirty mask; o0 and q0 read and set it under
 * the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ModeListBinding extends RecyclerBaseBinding {

	public static final SparseIntArray sViewIds;

	/**
	 * Starts at -1, all bits set, and the constructor's q0 narrows it to 1.
	 */
	public long mDirtyFlags = -1L;

	public ModeListBinding(View root) {
		this(root, e_2.s0(root, 2, null, sViewIds));
	}

	private ModeListBinding(View root, Object[] bindings) {
		// Slot 1 is the rv_mode entry in sViewIds; slot 0 has no entry and is cast to
		// ConstraintLayout below.
		super(null, root, (RecyclerView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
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
		sViewIds.put(R.id.rv_mode, 1);
	}
}

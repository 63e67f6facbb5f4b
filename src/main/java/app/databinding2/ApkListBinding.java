/*
 * Binds a list screen. An 8-slot view array from e_2.s0 feeds EmptyFeatureBinding with the
 * recycler, title, install button, progress views and EmptyFeatureView. The constructor clears the
 * tags on the recycler, title and root, stores the binding on the root and calls q0. l0 takes the
 * one-bit mask under the lock and, when it was set, applies margin insets to the recycler and
 * padding insets to the title. mDirty is false on that first pass and true afterwards.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class ApkListBinding extends EmptyFeatureBinding {

	/**
	 * Only slots 3 to 7 have entries; slots 0, 1 and 2 are still cast and used by the constructor.
	 */
	public static final SparseIntArray sViewIds;

	public boolean mDirty;
	/**
	 * Starts at -1 so o0 reports work pending even before the constructor's q0 sets it to exactly
	 * 1.
	 */
	public long mDirtyFlags = -1L;

	public ApkListBinding(View root) {
		this(root, e_2.s0(root, 8, null, sViewIds));
	}

	private ApkListBinding(View root, Object[] bindings) {
		super(null, root, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (ImageView) bindings[5],
				(LinearLayout) bindings[6], (ConstraintLayout) bindings[4], (EmptyFeatureView) bindings[3]);
		// Tags on the two views that receive insets are cleared, along with the root layout's tag
		// below.
		this.recyclerView.setTag(null);
		this.titleText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		q0();
	}

	@Override
	public final void l0() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final long bindings_flag_0 = dirtyFlags & 1L;
		if (bindings_flag_0 != 0) {
			// The recycler and the title get the same argument pattern, with mDirty in the second
			// place; that argument is false on the first pass and true on later ones.
			InsetsBindingAdapter.applyMarginInsets(this.recyclerView, false, mDirty, false , false , false , true );
			InsetsBindingAdapter.applyPaddingInsets(this.titleText, false, mDirty, false , false , false , true );
		}
		// Set after the inset calls so that the first pass above still sees false.
		if(bindings_flag_0 != 0) {
			mDirty = true;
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
		sViewIds.put(R.id.empty_feature_view, 3);
		sViewIds.put(R.id.apk_list_viewgroup_progress_bar_cl, 4);
		sViewIds.put(R.id.apk_list_progress_bar_img, 5);
		sViewIds.put(R.id.apk_list_viewgroup_button_ll, 6);
		sViewIds.put(R.id.apk_list_install_btn, 7);
	}
}

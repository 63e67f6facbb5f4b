/*
 * Binds a splash layout. A 10-slot array from e_2.s0 supplies the six views that
 * ProgressDialogBinding keeps, and the constructor also casts three more. It clears the tags on
 * the container, the root and the progress bar, stores the binding on the root and calls q0. l0
 * takes the one-bit mask under the lock and, when it was set, applies padding insets to the
 * container and the progress bar. mDirty is false on that first pass and true afterwards.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class SplashBinding extends ProgressDialogBinding {

	public static final SparseIntArray sViewIds;

	public boolean mDirty;
	/**
	 * Starts at -1 so o0 reports pending work before q0 sets exactly bit 1.
	 */
	public long mDirtyFlags = -1L;

	public SplashBinding(View root) {
		this(root, e_2.s0(root, 10, null, sViewIds));
	}

	private SplashBinding(View root, Object[] bindings) {
		// The base parameters take slots 6, 1, 8, 2, 7 and 9 in their declared order. Slots 1 and
		// 2, the container and the progress bar, have no sViewIds entry, and neither does slot 0.
		super(null, root, (TextView) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[8], (ProgressBar) bindings[2],
				(TextView) bindings[7], (TextView) bindings[9]);
		// Type checks for the mapped views this binding does not keep
		AppCompatImageView splashIcon = (AppCompatImageView) bindings[3];
		TextView subTitleView = (TextView) bindings[5];
		TextView titleView = (TextView) bindings[4];
		this.container.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.progressBar.setTag(null);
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
			// Both views get the same arguments, with mDirty second and true sixth, so they change
			// together between the first and later passes.
			InsetsBindingAdapter.applyPaddingInsets(this.container, false, mDirty, false , false , false , true );
			InsetsBindingAdapter.applyPaddingInsets(this.progressBar, false, mDirty, false , false , false , true );
		}
		if(bindings_flag_0 != 0) {
			// Set after the inset calls, so the first pass still passes false.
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
		sViewIds.put(R.id.splash_icon, 3);
		// Slot 4 is keyed by the title id from the com.vungle.ads R class rather than the app's
		// own R.
		sViewIds.put(com.vungle.ads.R.id.title, 4);
		sViewIds.put(R.id.sub_title, 5);
		sViewIds.put(R.id.content_policy_txt, 6);
		sViewIds.put(R.id.start_view, 7);
		sViewIds.put(R.id.privacy_policy_txt, 8);
		sViewIds.put(R.id.terms_of_service_txt, 9);
	}
}

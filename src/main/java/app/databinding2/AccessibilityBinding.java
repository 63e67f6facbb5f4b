/*
 * Binds a layout of cards, text rows and buttons. The public constructor gets a 14-slot view array
 * from e_2.s0, using the sViewIds map. It passes six of those text views to TextRowsBinding,
 * stores the ConstraintLayout from slot 0, tags the root with this binding and calls q0. A one-bit
 * dirty mask, guarded by the instance lock, ties the rest together: q0 sets it, o0 reports it, and
 * l0 clears it and, if the bit was set, applies margin insets to the root layout. mDirty starts
 * false and becomes true after the first such pass, so the inset call sees false once and true on
 * every later pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class AccessibilityBinding extends TextRowsBinding {

	/**
	 * Maps layout ids to slots 1 to 13 of the bindings array; slot 0 has no entry and is read as
	 * the ConstraintLayout.
	 */
	public static final SparseIntArray sViewIds;

	public boolean mDirty;
	/**
	 * Starts at -1, with all bits set, so o0 already reports pending work before the constructor's
	 * q0 narrows the mask to 1.
	 */
	public long mDirtyFlags = -1L;

	public final ConstraintLayout rootLayout;

	public AccessibilityBinding(View root) {
		this(root, e_2.s0(root, 14, null, sViewIds));
	}

	private AccessibilityBinding(View root, Object[] bindings) {
		// The base takes slots 12, 13, 8, 10, 7 and 5 in that order, so the slot numbers in
		// sViewIds decide which view lands in each base field; for example, slot 12 is
		// cancel_button and goes first.
		super(null, root, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
		// Type checks for the mapped views this binding does not keep
		AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
		AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
		AppCompatTextView headerText = (AppCompatTextView) bindings[2];
		LinearLayout bottomButtonLayout = (LinearLayout) bindings[11];
		CardView collectDataCard = (CardView) bindings[9];
		CardView howToDoCard = (CardView) bindings[6];
		CardView whyWeUseCard = (CardView) bindings[4];
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The layout's tag is cleared before the binding stores itself on the root under
		// R.id.dataBinding.
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the mask to 1 so that the first l0 pass applies the insets.
		q0();
	}

	@Override
	public final void l0() {
		long dirtyFlags;
		// The mask is read and zeroed in one locked step, so a q0 from another thread either lands
		// before the snapshot or leaves the bit set for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final long bindings_flag_0 = dirtyFlags & 1L;
		if (bindings_flag_0 != 0) {
			// On the first pass both mDirty arguments are false; once the flag below is set, later
			// passes after another q0 send true in those two places.
			InsetsBindingAdapter.applyMarginInsets(this.rootLayout, mDirty, mDirty, false , true , false , true );
		}
		if(bindings_flag_0 != 0) {
			mDirty = true;
		}
	}

	@Override
	public final boolean o0() {
		// Reports true while any bit is set, from the initial -1 or from q0, until l0 zeroes the
		// mask.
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
		sViewIds.put(R.id.accessibility_icon, 1);
		sViewIds.put(R.id.accessibility_title, 2);
		sViewIds.put(R.id.accessibility_description, 3);
		sViewIds.put(R.id.why_we_user_card, 4);
		sViewIds.put(R.id.see_tutorial_button, 5);
		sViewIds.put(R.id.how_to_do_card, 6);
		sViewIds.put(R.id.please_allow_description, 7);
		sViewIds.put(R.id.go_to_setting_button, 8);
		sViewIds.put(R.id.dow_we_collect_data_card, 9);
		sViewIds.put(R.id.google_play_policy, 10);
		sViewIds.put(R.id.bottom_button_layout, 11);
		sViewIds.put(R.id.cancel_button, 12);
		sViewIds.put(R.id.confirm_button, 13);
	}
}

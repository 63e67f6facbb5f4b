/*
 * Binds a cooler screen from views the caller has already resolved. The constructor hands all
 * fifteen to CpuCoolerBinding and then calls q0, so the first l0 pass runs without the caller
 * marking anything. l0 takes and zeroes the one-bit mask under the lock. If the bit was set, it
 * applies padding insets to the content frame and the divider, and margin insets to the header
 * layout and the list. mDirty is false on that first pass and true on every pass after it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.cpucooler.MyTemporary;

import insets.InsetsBindingAdapter;

public final class CoolerBinding extends CpuCoolerBinding {

	/**
	 * Lists slots 5 to 16; slots 0 to 4 have no entry.
	 */
	public static final SparseIntArray sViewIds;

	public boolean mDirty;
	/**
	 * Starts at 0 here, unlike the bindings built from an array; the constructor's q0 call is what
	 * sets bit 1 for the first l0.
	 */
	public long mDirtyFlags;

	public CoolerBinding(Object bindingComponent, View root, FrameLayout contentFrame, LinearLayout headerLayout, ImageView iconView, ConstraintLayout rootLayout, ImageView infoIcon, View headerDivider, TextView headerTitle, TextView headerSubtitle, ConstraintLayout statsLayout, AnimatedRecyclerView listView, ImageView mainIcon, MyTemporary temperatureText, ConstraintLayout progressLayout, View progressDivider, LinearLayout footerLayout) {
		super(bindingComponent, root, contentFrame, headerLayout, iconView, rootLayout, infoIcon, headerDivider, headerTitle, headerSubtitle, statsLayout, listView, mainIcon, temperatureText, progressLayout, progressDivider, footerLayout);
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
			// Padding calls put mDirty second and true sixth; the header margin call below puts
			// mDirty first and true fourth, so the header gets a different combination of flags
			// from the other three views.
			InsetsBindingAdapter.applyPaddingInsets(this.contentFrame, false, mDirty, false , false , false , true );

			InsetsBindingAdapter.applyMarginInsets(this.headerLayout, mDirty, false, false , true , false , false );

			// divider is a field of CpuCoolerBinding and is not among the constructor's named
			// parameters.
			InsetsBindingAdapter.applyPaddingInsets(this.divider, false, mDirty, false , false , false , true );

			InsetsBindingAdapter.applyMarginInsets(this.listView, false, mDirty, false , false , false , true );
		}
		if(bindings_flag_0 != 0) {
			// Flipped only after all four inset calls, so every one of them sees false on the
			// first pass.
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
		sViewIds.put(R.id.view_bg, 5);
		sViewIds.put(R.id.virus_scanner_actionbar_ll, 6);
		sViewIds.put(R.id.back_btn, 7);
		sViewIds.put(R.id.action_bar_ads_view, 8);
		sViewIds.put(R.id.appbar_big_icon, 9);
		sViewIds.put(R.id.appbar_content, 10);
		sViewIds.put(R.id.temporary, 11);
		sViewIds.put(R.id.ruler, 12);
		sViewIds.put(R.id.total_app_txt, 13);
		sViewIds.put(R.id.memory_txt, 14);
		sViewIds.put(R.id.btn_got_it, 15);
		sViewIds.put(R.id.barrier, 16);
	}
}

package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import insets.InsetsBindingAdapter;

/**
 * Applies inset adapters to four views whenever bit 1 is pending and binds no other values.
 */
public final class VirusScanResultBinding extends CpuCoolerBinding5 {

	public static final SparseIntArray sViewIds;

	/**
	 * Stays false until the first l0 pass with bit 1 set has finished, then stays true. It is
	 * passed to the adapters, so the first pass passes false and later passes pass true.
	 */
	public boolean mDirty;
	/**
	 * Starts at 0, so l0 changes nothing until q0 sets bit 1.
	 */
	public long mDirtyFlags;

	public VirusScanResultBinding(Object bindingComponent, View root, TextView titleText, View headerDivider, AnimatedRecyclerView resolvingList, LinearLayout headerLayout, ImageView doneIcon, ImageView alertIcon, LinearLayout footerLayout, ImageView footerIcon, ConstraintLayout buttonLayout, TextView actionButton, ConstraintLayout rootLayout, TextView footerText) {
		super(bindingComponent, root, titleText, headerDivider, resolvingList, headerLayout, doneIcon, alertIcon, footerLayout, footerIcon, buttonLayout, actionButton, rootLayout, footerText);
	}

	@Override
	public final void l0() {
		long dirtyFlags;
		// Reads and clears the flags under the lock, so a q0 call during this pass keeps its flag
		// for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Bit 1 is the only flag this binding uses.
		final long bindings_flag_0 = dirtyFlags & 1L;
		if (bindings_flag_0 != 0) {
			InsetsBindingAdapter.applyPaddingInsets(this.contentFrame, false, mDirty, false , false , false , true );

			InsetsBindingAdapter.applyMarginInsets(this.resolvingList, false, mDirty, false , false , false , true );

			InsetsBindingAdapter.applyMarginInsets(this.headerLayout, mDirty, false, false , true , false , false );

			InsetsBindingAdapter.applyMarginInsets(this.footerLayout, mDirty, false, false , true , false , false );
		}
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
		sViewIds.put(R.id.view_bg_danger, 5);
		sViewIds.put(R.id.virus_scanner_actionbar_ll, 6);
		sViewIds.put(R.id.virus_scanner_result_back_img, 7);
		sViewIds.put(R.id.action_bar_ads_view, 8);
		sViewIds.put(R.id.virus_scanner_more_img, 9);
		sViewIds.put(R.id.virus_scanner_result_danger_icon, 10);
		sViewIds.put(R.id.virus_scanner_result_danger_txt, 11);
		sViewIds.put(R.id.issue_counter, 12);
		sViewIds.put(R.id.virus_scanner_result_risk_txt, 13);
		sViewIds.put(R.id.virus_scanner_result_virus_txt, 14);
		sViewIds.put(R.id.virus_scanner_bg_img, 15);
	}
}

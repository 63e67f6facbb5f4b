/*
 * Binds an onboarding screen with a view pager, a dots indicator, a frame layout, and skip and
 * positive text buttons, applying inset adjustments when it rebinds. The constructor gathers six
 * slots, keeps slot 0 as the ConstraintLayout field root, clears the tags on the root and the
 * frame layout, and marks the binding dirty. On a rebind with bit 0 set, the root and frame layout
 * are adjusted, and then mUpdated is set so later passes send true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eliteantivirus.booster.applock.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class OnboardingBinding2 extends DotsPagerBinding
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * False until the first dirty rebind finishes.
	 */
	public boolean mUpdated;
	public long mDirtyFlags = -1;
	/**
	 * Cast from slot 0, so the layout's top view must be a ConstraintLayout.
	 */
	public final ConstraintLayout root;

	static {
		sViewsWithIds.put(R.id.skip_btn, 2);
		sViewsWithIds.put(R.id.positive_btn, 3);
		sViewsWithIds.put(R.id.content_pager, 4);
		sViewsWithIds.put(R.id.dots_indicator, 5);
	}

	public OnboardingBinding2(View view) {
		// 6 covers slot 0, slots 2 to 5 from the map, and slot 1, which has no map entry.
		this(view, e_2.s0(view, 6, null, sViewsWithIds));
	}

	// The views are mapped once by layout index; index 0 is the root view.
	private OnboardingBinding2(View view, Object[] bindings) {
		// Slot 1 has no entry in the map yet is read here as the FrameLayout; the pager (4) and
		// indicator (5) come first, ahead of the buttons (3, 2).
		super(null, view, (ViewPager2) bindings[4], (DotsIndicator) bindings[5], (FrameLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.frameLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Both the initial -1 and invalidateAll's 1 have bit 0 set, so the first rebind adjusts
		// insets.
		boolean changed = (dirtyFlags & 1L) != 0;
		if (changed) {
			// The root gets mUpdated as its first flag with the fourth flag true; the frame layout
			// gets it as the second flag with the sixth true.
			InsetsBindingAdapter.applyMarginInsets(this.root, this.mUpdated, false, false, true, false, false);
			InsetsBindingAdapter.applyMarginInsets(this.frameLayout, false, this.mUpdated, false, false, false, true);
		}
		// Set after the calls, so the first pass sends false and every later pass sends true.
		if (changed) { this.mUpdated = true; }
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return (this.mDirtyFlags != 0);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

}

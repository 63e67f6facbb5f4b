/*
 * Binds a file list screen with sort controls, an empty-state view and a loading indicator, and
 * applies window-inset adjustments when it rebinds. The public constructor gathers 16 view slots
 * and passes twelve of them to the superclass. It then clears the tags on the root and on the
 * three views that later get insets, stores this binding as the root's dataBinding tag and marks
 * everything dirty. Each executeBindings call reads and clears the flags under the lock. Only when
 * bit 0 was set does it adjust the list container, the list and the title view, and then it sets
 * mUpdated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class FileListBinding extends BigfileDocumentScreenBinding
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * False until the first dirty rebind completes; it is passed to all three inset calls.
	 */
	public boolean mUpdated;
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.selectall_btn, 4);
		sViewsWithIds.put(R.id.back_btn, 5);
		sViewsWithIds.put(R.id.title_txt, 6);
		sViewsWithIds.put(R.id.action_bar_ads_view, 7);
		sViewsWithIds.put(R.id.linearLayout5, 8);
		sViewsWithIds.put(R.id.sort_by_size_button, 9);
		sViewsWithIds.put(R.id.sort_by_date_button, 10);
		sViewsWithIds.put(R.id.sort_by_name_button, 11);
		sViewsWithIds.put(R.id.order_by_button, 12);
		sViewsWithIds.put(R.id.empty_feature_view, 13);
		sViewsWithIds.put(R.id.loading_parent, 14);
		sViewsWithIds.put(R.id.loading_img, 15);
	}

	public FileListBinding(View view) {
		// 16 is one more than the highest slot in the map (15); slots 1 to 3 have no map entry but
		// are still read below.
		this(view, e_2.s0(view, 16, null, sViewsWithIds));
	}

	// The views are mapped once by layout index; index 0 is the root view.
	private FileListBinding(View view, Object[] bindings) {
		// Slots 6 to 8 (title_txt, action_bar_ads_view, linearLayout5) are collected but never
		// passed on.
		super(null, view, (LinearLayout) bindings[1], (ImageView) bindings[5], (AnimatedRecyclerView) bindings[2], (TextView) bindings[3], (EmptyFeatureView) bindings[13], (ImageView) bindings[15], (RelativeLayout) bindings[14], (ImageView) bindings[12], (ImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9]);
		// Tags are cleared on the three views that executeBindings adjusts, and on the root.
		this.listContainer.setTag(null);
		this.recyclerView.setTag(null);
		this.titleView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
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

		// The initial -1 and invalidateAll's 1 both have bit 0 set, so the first rebind after
		// construction runs the inset calls.
		boolean changed = (dirtyFlags & 1L) != 0;
		if (changed) {
			// The list container gets mUpdated as its first flag with the fourth flag true; the
			// list and title view get it as the second flag with the sixth true.
			InsetsBindingAdapter.applyMarginInsets(this.listContainer, this.mUpdated, false, false, true, false, false);
			InsetsBindingAdapter.applyMarginInsets(this.recyclerView, false, this.mUpdated, false, false, false, true);
			InsetsBindingAdapter.applyPaddingInsets(this.titleView, false, this.mUpdated, false, false, false, true);
		}
		// Set only after the three calls, so the first pass sends false and every later pass sends
		// true.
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

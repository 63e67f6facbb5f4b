package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class ImageChooserBinding extends RecyclerListBinding
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public boolean mUpdated;
	/**
	 * -1 keeps the binding pending until the first executeBindings clears it.
	 */
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.back_img, 3);
		sViewsWithIds.put(R.id.action_bar_ads_view, 4);
		sViewsWithIds.put(R.id.choose_img, 5);
	}

	public ImageChooserBinding(View view) {
		// The array has 6 slots, indexes 0 to 5. The table fills 3 to 5, and indexes 1 and 2 are
		// read as the LinearLayout and the RecyclerView.
		this(view, e_2.s0(view, 6, null, sViewsWithIds));
	}

	// The views are mapped once by layout index; index 0 is the root view.
	private ImageChooserBinding(View view, Object[] bindings) {
		// The ImageViews at 3 and 5 share a type, so swapping them compiles but wires the wrong
		// view.
		super(null, view, (LinearLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (RecyclerView) bindings[2]);
		this.linearLayout.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.rvImages.setTag(null);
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

		boolean changed = (dirtyFlags & 1L) != 0;
		if (changed) {
			InsetsBindingAdapter.applyMarginInsets(this.linearLayout, this.mUpdated, false, false, true, false, false);
			InsetsBindingAdapter.applyMarginInsets(this.rvImages, false, this.mUpdated, false, false, false, true);
		}
		// This is set after the calls, so the first bind passes false for mUpdated and later binds
		// pass true.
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

/*
 * Binds a mode dialog with a mode image, a title, a close image, an info list and a confirm
 * button. The constructor gathers six slots, passes five views to the superclass, keeps slot 0 as
 * the FrameLayout field root, and stores this binding as the root's dataBinding tag. No values are
 * bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ModeDialogBinding extends AppCompatListBinding
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1;
	/**
	 * Cast from slot 0, so the layout's top view must be a FrameLayout or construction throws
	 * ClassCastException.
	 */
	public final FrameLayout root;

	static {
		sViewsWithIds.put(R.id.mode_img, 1);
		sViewsWithIds.put(R.id.mode_title_txt, 2);
		sViewsWithIds.put(R.id.close_img, 3);
		sViewsWithIds.put(R.id.rv_info, 4);
		sViewsWithIds.put(R.id.confirm_btn, 5);
	}

	public ModeDialogBinding(View view) {
		this(view, e_2.s0(view, 6, null, sViewsWithIds));
	}

	// The views are mapped once by layout index; index 0 is the root view.
	private ModeDialogBinding(View view, Object[] bindings) {
		// The superclass order is close image (3), confirm button (5), mode image (1), title (2),
		// info list (4), not slot order.
		super(null, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (RecyclerView) bindings[4]);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized(this) {
			// Nothing depends on the flag value here, so clearing it is all a rebind does.
			this.mDirtyFlags = 0L;
		}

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

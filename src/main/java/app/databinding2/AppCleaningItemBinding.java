/*
 * Binds an app-cleaning list row. The public constructor gathers eight view slots and passes six
 * of them to the superclass in the superclass's own parameter order. It then clears the root's tag
 * and stores this binding as the root's dataBinding tag. No values are bound, so executeBindings
 * only resets the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.appmanger.CircleSeekBar;

import d1.e_2;

public final class AppCleaningItemBinding extends CircleProgressBinding
{
	/**
	 * Slots 1 to 7 come from this map; slot 0 is the root, so the constructor asks for 8 slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * -1 marks the binding pending from the start; the constructor's invalidateAll then leaves it
	 * at 1.
	 */
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.item_app_cleaning_icon_img, 1);
		sViewsWithIds.put(R.id.item_app_cleaning_name_txt, 2);
		sViewsWithIds.put(R.id.item_app_cleaning_cache_size_txt, 3);
		sViewsWithIds.put(R.id.item_app_cleaning_viewgroup_cl, 4);
		sViewsWithIds.put(R.id.item_app_cleaning_animation_cl, 5);
		sViewsWithIds.put(R.id.item_app_cleaning_trash_img, 6);
		sViewsWithIds.put(R.id.item_app_cleaning_progress_pb, 7);
	}

	public AppCleaningItemBinding(View view) {
		this(view, e_2.s0(view, 8, null, sViewsWithIds));
	}

	// The views are mapped once by layout index; index 0 is the root view.
	private AppCleaningItemBinding(View view, Object[] bindings) {
		// Order differs from slot order: the animation container (5) comes first, and slot 4, the
		// viewgroup container, is not passed on.
		super(null, view, (ConstraintLayout) bindings[5], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (CircleSeekBar) bindings[7], (AppCompatImageView) bindings[6]);
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Runs after both tags are set, so the flag is 1 when the constructor returns.
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized(this) {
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

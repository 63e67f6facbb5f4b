/*
 * Binds a card layout that has an icon, two text views and an action button. The public
 * constructor gathers six view slots, passes two of them to the superclass and stores this binding
 * as the root's dataBinding tag. executeBindings binds no values and only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ActionCardBinding extends TextPanelBinding
{
	/**
	 * Maps each view id to its slot, 1 to 5; slot 0 is the root, so the constructor asks for 6
	 * slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starting at -1 sets every bit, so hasPendingBindings is true even before invalidateAll
	 * lowers the value to 1.
	 */
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.card_parent, 1);
		sViewsWithIds.put(R.id.icon_img, 2);
		sViewsWithIds.put(R.id.name_action_txt, 3);
		sViewsWithIds.put(R.id.des_action_txt, 4);
		sViewsWithIds.put(R.id.action_btn, 5);
	}

	public ActionCardBinding(View view) {
		this(view, e_2.s0(view, 6, null, sViewsWithIds));
	}

	// The views are mapped once by layout index; index 0 is the root view.
	private ActionCardBinding(View view, Object[] bindings) {
		// Only slot 5 (action_btn) and slot 1 (card_parent) are kept; slots 2 to 4 are collected
		// but never stored.
		super(null, view, (TextView) bindings[5], (ConstraintLayout) bindings[1]);
		((CardView) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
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

package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

/**
 * There are no binding expressions, so executeBindings only clears the flag. The flag starts at 0
 * and no constructor here requests a rebind, so hasPendingBindings stays false until requestRebind
 * is called.
 */
public final class PermissionDialogBinding extends LinearTextBinding
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.constraintLayout1, 1);
		sViewsWithIds.put(R.id.close_button, 2);
		sViewsWithIds.put(R.id.linearLayout, 3);
		sViewsWithIds.put(R.id.tv_request_permissions, 4);
		sViewsWithIds.put(R.id.tv_display_popup_windows, 5);
		sViewsWithIds.put(R.id.enable_button, 6);
	}

	public PermissionDialogBinding(Object componentComponent, View view, LinearLayout root, ImageView img1, TextView titleText, TextView descText, TextView btnEnable) {
		super(componentComponent, view, root, img1, titleText, descText, btnEnable);
	}

	/** The form the binder mapper builds; slot 0 is the root ConstraintLayout. */
	public PermissionDialogBinding(View view) {
		this(view, d1.e_2.s0(view, 7, null, sViewsWithIds));
	}

	private PermissionDialogBinding(View view, Object[] bindings) {
		// The dialog dismisses on the linear layout, the close button and the enable button, and
		// writes its message into tv_request_permissions (valueView). constraintLayout1 (1) is
		// mapped but not passed on.
		this(null, view, (LinearLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[5],
				(TextView) bindings[6], (TextView) bindings[4]);
		((View) bindings[0]).setTag(null);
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

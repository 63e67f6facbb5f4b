package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import insets.InsetsBindingAdapter;

/**
 * Starts with no pending bind: mDirtyFlags begins at 0 and this class never calls requestRebind
 * itself, so nothing binds until a caller does.
 */
public final class AdsBackgroundBinding extends RecyclerButtonBinding
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;
	public boolean mUpdated;

	static {
		sViewsWithIds.put(R.id.view_bg, 4);
		sViewsWithIds.put(R.id.iv_back, 5);
		sViewsWithIds.put(R.id.action_bar_ads_view, 6);
	}

	public AdsBackgroundBinding(Object componentComponent, View view, LinearLayout contentLayout1, ConstraintLayout ltBackground, AppCompatButton btnUnlockPremium, ImageView ivAds, AnimatedRecyclerView rvOptions, View viewBg) {
		super(componentComponent, view, contentLayout1, ltBackground, btnUnlockPremium, ivAds, rvOptions, viewBg);
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags = 0;
		// Taking a snapshot and clearing it under the lock means a requestRebind that arrives
		// mid-bind sets the flag again instead of being wiped.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		boolean changed = (dirtyFlags & 1L) != 0;
		if (changed) {
			InsetsBindingAdapter.applyPaddingInsets(this.contentLayout, this.mUpdated, false, false, true, false, false);
			InsetsBindingAdapter.applyPaddingInsets(this.btnUnlockPremium, false, this.mUpdated, false, false, false, true);
			InsetsBindingAdapter.applyMarginInsets(this.rvOptions, false, this.mUpdated, false, false, false, true);
		}
		// This is set only after the calls above, so the first bind passes false where mUpdated
		// appears and every later bind passes true.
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

/*
 * Tracks whether a bottom sheet binding needs its binding pass through a single dirty flag guarded
 * by the instance lock. q0 sets the flag, o0 reports it and l0 clears it. Its views are held by
 * TwoViewItemBinding, which receives them through the constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.eliteantivirus.booster.applock.R;

public final class AppManagerBottomSheetBinding extends TwoViewItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0 because no initializer or constructor call sets it, so o0 returns false until q0
   * runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    AppManagerBottomSheetBinding.sViewsWithIds.put(R.id.close_button, 1);
    AppManagerBottomSheetBinding.sViewsWithIds.put(R.id.appmanager_bottom_sheet_icon_app_cv, 2);
    AppManagerBottomSheetBinding.sViewsWithIds.put(R.id.appmanager_bottom_sheet_title_txt, 3);
    AppManagerBottomSheetBinding.sViewsWithIds.put(R.id.appmanger_bottom_sheet_permiss_scan_ll, 4);
    AppManagerBottomSheetBinding.sViewsWithIds.put(R.id.appmanger_bottom_sheet_permiss_float_ll, 5);
    AppManagerBottomSheetBinding.sViewsWithIds.put(R.id.appmanger_bottom_sheet_continue_btn, 6);
  }

  public AppManagerBottomSheetBinding(Object paramObject, View paramView, Button paramButton, RelativeLayout paramRelativeLayout) {
    super(paramObject, paramView, paramButton, paramRelativeLayout);
  }

  @Override
  public final void l0() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public final boolean o0() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    } 
  }

  @Override
  public final void q0() {
    synchronized (this) {
      // The flag is set under the lock, and t0 is called only after the lock is released.
      this.mDirtyFlags = 1L;
    } 
    t0();
  }
}

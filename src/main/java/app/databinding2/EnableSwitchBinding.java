/*
 * Binds a header row with an enable switch. The public constructor fills a three-slot view array,
 * and the private one passes the switch and the title to SwitchItemBinding, tags the root and
 * calls q0. The dirty flag is guarded by the instance lock: q0 sets it to 1, o0 reports whether it
 * is nonzero and l0 resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class EnableSwitchBinding extends SwitchItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    EnableSwitchBinding.sViewsWithIds.put(R.id.header_title, 1);
    EnableSwitchBinding.sViewsWithIds.put(R.id.enable_button, 2);
  }

  public EnableSwitchBinding(View paramView) {
    this(paramView, e_2.s0(paramView, 3, null, EnableSwitchBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private EnableSwitchBinding(View paramView, Object[] arrayOfObject) {
    // Slot 2, the enable switch, is passed before slot 1, the header title.
    super(null, paramView, (SwitchCompat)arrayOfObject[2], (TextView)arrayOfObject[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[0];
    constraintLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    q0();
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
      this.mDirtyFlags = 1L;
    } 
    t0();
  }
}

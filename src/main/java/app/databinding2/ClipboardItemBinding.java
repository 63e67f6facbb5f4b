/*
 * Binds one clipboard list row. The public constructor builds a four-slot array from the row's
 * view, and the private one hands three of its slots to ThreeViewItemBinding, tags the row with
 * this binding and sets the dirty flag. q0 sets the flag under the instance lock, o0 reports it
 * and l0 clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ClipboardItemBinding extends ThreeViewItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    ClipboardItemBinding.sViewsWithIds.put(R.id.item_clipboard_content, 1);
    ClipboardItemBinding.sViewsWithIds.put(R.id.item_clipboard_time, 2);
    ClipboardItemBinding.sViewsWithIds.put(R.id.item_clipboard_check_box, 3);
  }

  public ClipboardItemBinding(View paramView) {
    this(paramView, e_2.s0(paramView, 4, null, ClipboardItemBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ClipboardItemBinding(View paramView, Object[] arrayOfObject) {
    // Slots are passed out of order, 3 then 1 then 2, so the superclass receives the check box
    // image first, then the content text, then the time text.
    super(null, paramView, (ImageView)arrayOfObject[3], (TextView)arrayOfObject[1], (TextView)arrayOfObject[2]);
    LinearLayout linearLayout = (LinearLayout)arrayOfObject[0];
    linearLayout.setTag(null);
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

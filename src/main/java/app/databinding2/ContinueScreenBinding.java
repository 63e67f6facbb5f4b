/*
 * Binds the continue screen and, on its first binding pass, applies margin insets to one layout
 * through InsetsBindingAdapter. The public constructor fills a nine-slot view array, and the
 * private one passes four slots to CommonItemBinding and calls q0 to mark the binding dirty. l0
 * then takes and clears the flags under the lock and does the inset work outside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class ContinueScreenBinding extends CommonItemBinding {
  public static final SparseIntArray sViewsWithIds;

  // Set once the insets have been applied by the first binding pass.
  public boolean mPending;

  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 8 are keyed by id here; slot 1, which is passed first to the superclass, has no
    // entry.
    ContinueScreenBinding.sViewsWithIds.put(R.id.back_btn, 2);
    ContinueScreenBinding.sViewsWithIds.put(R.id.textView51, 3);
    ContinueScreenBinding.sViewsWithIds.put(R.id.imageView13, 4);
    ContinueScreenBinding.sViewsWithIds.put(R.id.textView52, 5);
    ContinueScreenBinding.sViewsWithIds.put(R.id.continue_btn, 6);
    ContinueScreenBinding.sViewsWithIds.put(R.id.continue_txt, 7);
    ContinueScreenBinding.sViewsWithIds.put(R.id.textView53, 8);
  }

  public ContinueScreenBinding(View paramView) {
    this(paramView, e_2.s0(paramView, 9, null, ContinueScreenBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ContinueScreenBinding(View paramView, Object[] arrayOfObject) {
    super(null, paramView, (LinearLayout)arrayOfObject[1], (TextView)arrayOfObject[3], (TextView)arrayOfObject[5], (TextView)arrayOfObject[8]);
    ImageView imageView1 = (ImageView)arrayOfObject[2];
    LinearLayout linearLayout = (LinearLayout)arrayOfObject[6];
    TextView textView1 = (TextView)arrayOfObject[7];
    ImageView imageView2 = (ImageView)arrayOfObject[4];
    ((LinearLayout)icon).setTag(null);
    // The root's tag is cleared here and icon's tag just above; icon is the same view that l0
    // later gives margin insets.
    ConstraintLayout constraintLayout2 = (ConstraintLayout)arrayOfObject[0];
    constraintLayout2.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    q0();
  }

  @Override
  public final void l0() {
    long l;
    synchronized (this) {
      // Copying and then zeroing under the lock lets the inset call run without holding the lock,
      // and a q0 arriving meanwhile sets the flag again for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((l & 0x1L) != 0L)
      InsetsBindingAdapter.applyMarginInsets((LinearLayout)icon, this.mPending, false, false, true, false, false); 
    // For example, the first pass after construction sees flags of 1, passes mPending as false and
    // then sets it to true; a later q0 and l0 pass true.
    if ((l & 0x1L) != 0L)
      this.mPending = true; 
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

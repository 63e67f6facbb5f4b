/*
 * Binds a content row with an image, a title and a body text. The public constructor builds a
 * four-slot array from the row's view, and the private one passes three slots to IconItemBinding,
 * tags the row with this binding and calls q0. The dirty flag is set by q0, reported by o0 and
 * cleared by l0, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ContentItemBinding2 extends IconItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    ContentItemBinding2.sViewsWithIds.put(R.id.content_iv, 1);
    ContentItemBinding2.sViewsWithIds.put(R.id.title_tv, 2);
    ContentItemBinding2.sViewsWithIds.put(R.id.content_tv, 3);
  }

  public ContentItemBinding2(View paramView) {
    this(paramView, e_2.s0(paramView, 4, null, ContentItemBinding2.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ContentItemBinding2(View paramView, Object[] arrayOfObject) {
    // Slot 3, content_tv, is passed before slot 2, title_tv, so the superclass receives the image,
    // then the content text, then the title text.
    super(null, paramView, (AppCompatImageView)arrayOfObject[1], (AppCompatTextView)arrayOfObject[3], (AppCompatTextView)arrayOfObject[2]);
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

/*
 * Binds the feedback card. The public constructor fills an 11-slot view array, and the private one
 * hands nine slots to SettingsFormBinding, tags the card with this binding and calls q0 to set the
 * dirty flag. l0 clears the flag under the instance lock, and o0 reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.ironsource.sdk.mediation.R;

import d1.e_2;

public final class FeedbackBinding extends SettingsFormBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the CardView root; slots 1 to 10 follow the ids below, from the close icon to the
    // send button.
    sViewsWithIds = new SparseIntArray();
    FeedbackBinding.sViewsWithIds.put(R.id.close, 1);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.txt_your_feedback, 2);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.cannot_scan_virus, 3);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.draining_battery, 4);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.add_too_many_ads, 5);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.unattractive_interface, 6);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.app_has_been_lagging, 7);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.feedback_box, 8);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.limit_text, 9);
    FeedbackBinding.sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.btn_send_feedback, 10);
  }

  public FeedbackBinding(View paramView) {
    this(paramView, e_2.s0(paramView, 11, null, FeedbackBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private FeedbackBinding(View paramView, Object[] arrayOfObject) {
    // Argument order differs from slot order: 5, 7, 10, 3, 1, 4, 8, 9, 6. Slot 1 goes in as the
    // only image and slot 8, the feedback box, as the only edit field; slots 0 and 2 are handled
    // below instead.
    super(null, paramView, (AppCompatTextView)arrayOfObject[5], (AppCompatTextView)arrayOfObject[7], (AppCompatTextView)arrayOfObject[10], (AppCompatTextView)arrayOfObject[3], (AppCompatImageView)arrayOfObject[1], (AppCompatTextView)arrayOfObject[4], (AppCompatEditText)arrayOfObject[8], (AppCompatTextView)arrayOfObject[9], (AppCompatTextView)arrayOfObject[6]);
    // Slot 2 is only cast, which checks at construction that it is an AppCompatTextView.
    AppCompatTextView appCompatTextView = (AppCompatTextView)arrayOfObject[2];
    CardView cardView = (CardView)arrayOfObject[0];
    cardView.setTag(null);
    paramView.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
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

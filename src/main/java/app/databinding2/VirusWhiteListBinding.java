/*
 * Binds the virus white list screen. The public constructor fills an eleven-slot view array, and
 * the private one passes seven slots to SwitchSettingsBinding, tags the root and calls q0. On each
 * pass with the flag set, l0 applies padding insets to actionButton and margin insets to
 * thirdLayout and recyclerView, feeding in mPending, which stays false until the first pass sets
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class VirusWhiteListBinding extends SwitchSettingsBinding {
  public static final SparseIntArray sViewsWithIds;

  // Set once the insets have been applied by the first binding pass.
  public boolean mPending;

  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Only slots 4 to 10 are keyed by id here; slots 1 to 3, which the constructor reads, have no
    // entry.
    VirusWhiteListBinding.sViewsWithIds.put(R.id.virus_white_list_result_back_img, 4);
    VirusWhiteListBinding.sViewsWithIds.put(R.id.action_bar_ads_view, 5);
    VirusWhiteListBinding.sViewsWithIds.put(R.id.btn_select_all, 6);
    VirusWhiteListBinding.sViewsWithIds.put(R.id.header_title, 7);
    VirusWhiteListBinding.sViewsWithIds.put(R.id.switch_select_all, 8);
    VirusWhiteListBinding.sViewsWithIds.put(R.id.empty_layout, 9);
    VirusWhiteListBinding.sViewsWithIds.put(R.id.textView54, 10);
  }

  public VirusWhiteListBinding(View paramView) {
    this(paramView, e_2.s0(paramView, 11, null, VirusWhiteListBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private VirusWhiteListBinding(View paramView, Object[] arrayOfObject) {
    // Superclass order is slots 3, 6, 9, 8, 1, 4, 2, mixing buttons, layouts, the switch, the back
    // image and the animated list.
    super(null, paramView, (AppCompatButton)arrayOfObject[3], (LinearLayout)arrayOfObject[6], (LinearLayout)arrayOfObject[9], (SwitchCompat)arrayOfObject[8], (LinearLayout)arrayOfObject[1], (ImageView)arrayOfObject[4], (AnimatedRecyclerView)arrayOfObject[2]);
    ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck)arrayOfObject[5];
    TextView headerTitle = (TextView)arrayOfObject[7];
    TextView textView54 = (TextView)arrayOfObject[10];
    // Tags are cleared on the root and on the three views that l0 later adjusts for insets.
    actionButton.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    thirdLayout.setTag(null);
    recyclerView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    q0();
  }

  @Override
  public final void l0() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((l & 0x1L) != 0L) {
      // mPending sits in a different argument position for each view, so the calls are not
      // interchangeable; on the first pass all three receive false there.
      InsetsBindingAdapter.applyPaddingInsets(this.actionButton, false, this.mPending, false, false, false, true);
      InsetsBindingAdapter.applyMarginInsets(this.thirdLayout, this.mPending, false, false, true, false, false);
      InsetsBindingAdapter.applyMarginInsets(this.recyclerView, false, this.mPending, false, false, false, true);
    }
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

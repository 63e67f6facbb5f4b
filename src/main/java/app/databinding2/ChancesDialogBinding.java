/*
 * Binds the chances dialog. The public constructor maps the inflated view into a 13-slot array
 * keyed by sViewsWithIds, and the private one reads each slot, tags the root with this binding and
 * marks it dirty. The dirty flag is guarded by the instance lock: q0 sets it to 1, o0 reports
 * whether it is nonzero, and l0 clears it without binding anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ChancesDialogBinding extends d1.e_2 {
  /**
   * Maps each view id to its slot: odd slots 1 to 9 hold the five chance buttons, even slots 2 to
   * 10 hold their icons, 11 is cancel and 12 is ok; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The -1 is overwritten with 1 by the q0 call at the end of the private constructor, so a
   * finished instance reports dirty until l0 runs.
   */
  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_btn_1_chance, 1);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_iv_1, 2);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_btn_2_chance, 3);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_iv_2, 4);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_btn_3_chance, 5);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_iv_3, 6);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_btn_4_chance, 7);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_iv_4, 8);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_btn_5_chance, 9);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_iv_5, 10);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_btn_cancel, 11);
    ChancesDialogBinding.sViewsWithIds.put(R.id.chances_dialog_btn_ok, 12);
  }

  public ChancesDialogBinding(View paramView) {
    // 13 equals the highest slot, 12, plus one for the root in slot 0.
    this(paramView, e_2.s0(paramView, 13, null, ChancesDialogBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ChancesDialogBinding(View paramView, Object[] arrayOfObject) {
    super(paramView, 0, null);
    // The casts check each slot's view type when the binding is built, so a layout change that
    // puts another widget type in a slot throws ClassCastException here.
    LinearLayout chanceButton1 = (LinearLayout)arrayOfObject[1];
    LinearLayout chanceButton2 = (LinearLayout)arrayOfObject[3];
    LinearLayout chanceButton3 = (LinearLayout)arrayOfObject[5];
    LinearLayout chanceButton4 = (LinearLayout)arrayOfObject[7];
    LinearLayout chanceButton5 = (LinearLayout)arrayOfObject[9];
    TextView cancelButton = (TextView)arrayOfObject[11];
    TextView okButton = (TextView)arrayOfObject[12];
    ImageView chanceIcon1 = (ImageView)arrayOfObject[2];
    ImageView chanceIcon2 = (ImageView)arrayOfObject[4];
    ImageView chanceIcon3 = (ImageView)arrayOfObject[6];
    ImageView chanceIcon4 = (ImageView)arrayOfObject[8];
    ImageView chanceIcon5 = (ImageView)arrayOfObject[10];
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

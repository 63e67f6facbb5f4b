package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class TextRecyclerBindingBase extends e_2 {
  public static final int DEFAULT_VALUE;

  public final RecyclerView rcResultRootCuoi;
  
  public final AppCompatTextView titleTv;

  /** The rating view's names for the faces' list and the button under it. */
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The text view comes before the recycler view in the arguments, the reverse of the field
   * declaration order.
   */
  public TextRecyclerBindingBase(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView, RecyclerView paramRecyclerView) {
    super(paramView, 0, paramObject);
    this.titleTv = paramAppCompatTextView;
    this.rcResultRootCuoi = paramRecyclerView;
    this.recyclerView = paramRecyclerView;
    this.titleText = paramAppCompatTextView;
  }
}

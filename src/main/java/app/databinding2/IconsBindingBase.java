package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class IconsBindingBase extends e_2 {
  /**
   * Set in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView appIcon;
  
  public final ImageView checkboxImage;
  
  public final ImageView stateImage;
  
  public final View dividerView;
  
  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * paramView2 becomes dividerView, and the three ImageViews fill appIcon, checkboxImage and
   * stateImage in that order.
   */
  public IconsBindingBase(Object paramObject, View paramView1, View paramView2, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, TextView paramTextView) {
    super(paramView1, 0, paramObject);
    this.dividerView = paramView2;
    this.appIcon = paramImageView1;
    this.checkboxImage = paramImageView2;
    this.stateImage = paramImageView3;
    this.textView = paramTextView;
  }
}

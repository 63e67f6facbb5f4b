/*
 * Base type holding a clickable area, three image buttons and one text view as final fields. The
 * constructor sends its first View and the tag object to e_2 and assigns the rest in parameter
 * order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class IconsBindingBase extends e_2 {
  public static final int DEFAULT_VALUE;

  public final ImageView button;
  
  public final ImageView button1;
  
  public final ImageView button2;
  
  public final View lnFlashlightClick;
  
  public final TextView tvTextFlashlightTop3;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public IconsBindingBase(Object paramObject, View paramView1, View paramView2, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, TextView paramTextView) {
    super(paramView1, 0, paramObject);
    this.lnFlashlightClick = paramView2;
    this.button = paramImageView1;
    this.button1 = paramImageView2;
    this.button2 = paramImageView3;
    this.tvTextFlashlightTop3 = paramTextView;
  }
}

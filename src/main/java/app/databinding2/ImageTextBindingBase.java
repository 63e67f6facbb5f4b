package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class ImageTextBindingBase extends e_2 {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView icArrow;
  
  public final AppCompatTextView tvLabel;
  
  public final View view;

  /** The rating face row's names for its icon, caption and background. */
  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvTitle;

  public final View layoutItem;

  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The first View is the root for the superclass. The second becomes view, followed by the arrow
   * image and the label.
   */
  public ImageTextBindingBase(Object paramObject, View paramView1, View paramView2, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView) {
    super(paramView1, 0, paramObject);
    this.view = paramView2;
    this.icArrow = paramAppCompatImageView;
    this.tvLabel = paramAppCompatTextView;
    this.ivIcon = paramAppCompatImageView;
    this.tvTitle = paramAppCompatTextView;
    this.layoutItem = paramView2;
  }
}

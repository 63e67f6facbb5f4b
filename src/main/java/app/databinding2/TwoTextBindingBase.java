/*
 * Base type holding two text views named as buttons, assigned from the constructor in order after
 * the root view and tag object go to e_2.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import d1.e_2;

public abstract class TwoTextBindingBase extends e_2 {
  public static final int DEFAULT_VALUE;

  public final TextView button;
  
  public final TextView button1;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public TwoTextBindingBase(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2) {
    super(paramView, 0, paramObject);
    this.button = paramTextView1;
    this.button1 = paramTextView2;
  }
}

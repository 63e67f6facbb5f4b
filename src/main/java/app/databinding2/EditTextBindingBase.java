/*
 * Base type for a binding with two edit fields and two labels, held as final fields set once by
 * the constructor, while the root view and tag object go to e_2's constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import d1.e_2;

public abstract class EditTextBindingBase extends e_2 {
  public final AppCompatEditText input1;
  
  public final AppCompatEditText input2;
  
  public final TextView label1;
  
  public final TextView label2;
  
  public EditTextBindingBase(Object paramObject, View paramView, AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2, TextView paramTextView1, TextView paramTextView2) {
    super(paramView, 0, paramObject);
    this.input1 = paramAppCompatEditText1;
    this.input2 = paramAppCompatEditText2;
    this.label1 = paramTextView1;
    this.label2 = paramTextView2;
  }
}

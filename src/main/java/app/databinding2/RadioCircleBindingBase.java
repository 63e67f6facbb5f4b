/*
 * Base type for a row with a radio button, a circular image and a label, exposed under two sets of
 * names that are assigned from the same three constructor arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.antivirus.applock.clean.ui.main.CircleImageView;

import d1.e_2;

public abstract class RadioCircleBindingBase extends e_2 {
  public static final int DEFAULT_VALUE;

  public final CircleImageView imgLight;
  
  public final RadioButton rdbLightFlashlightRoot;
  
  public final TextView tvNameminuteTopRoot;

  /** The language list's names for the name, the flag and the radio button. */
  public final TextView languageName;

  public final CircleImageView flagImage;

  public final RadioButton radioButton;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public RadioCircleBindingBase(Object paramObject, View paramView, RadioButton paramRadioButton, CircleImageView paramCircleImageView, TextView paramTextView) {
    super(paramView, 0, paramObject);
    this.rdbLightFlashlightRoot = paramRadioButton;
    this.imgLight = paramCircleImageView;
    this.tvNameminuteTopRoot = paramTextView;
    // Each second-set field refers to the same object as its first-set counterpart; for example,
    // languageName and tvNameminuteTopRoot are one TextView.
    this.languageName = paramTextView;
    this.flagImage = paramCircleImageView;
    this.radioButton = paramRadioButton;
  }
}

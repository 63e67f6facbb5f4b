/*
 * Abstract holder for a card with a title TextView inside a ConstraintLayout; the constructor
 * stores both views, and inflate obtains an instance through e_2.p0.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public abstract class TextCardBinding extends e_2 {
  public static final int DEFAULT_FLAGS;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Title comes before the layout here, the reverse of the field order.
   */
  public TextCardBinding(Object _bindingComponent, View _root, TextView titleText,
      ConstraintLayout rootLayout) {
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }


  /**
   * The layout is fixed to empty_fanpage_card, and null goes as the last argument.
   */
  public static TextCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return e_2.p0(inflater, R.layout.empty_fanpage_card, parent, attachToParent, null);
  }
}

/*
 * Abstract subclass of e_2 that forwards its three constructor arguments unchanged.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class ViewBindingBase extends e_2 {
  public ViewBindingBase(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }
}

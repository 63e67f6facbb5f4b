/*
 * Base type holding a single Lottie animation view as a final field set by the constructor, while
 * the root view and tag object go to e_2.
 */
package app.databinding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import d1.e_2;

public abstract class LottieBindingBase extends e_2 {
  public static final int DEFAULT_VALUE;

  public final LottieAnimationView ivVirusCheck;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public LottieBindingBase(Object paramObject, View paramView, LottieAnimationView paramLottieAnimationView) {
    super(paramView, 0, paramObject);
    this.ivVirusCheck = paramLottieAnimationView;
  }
}

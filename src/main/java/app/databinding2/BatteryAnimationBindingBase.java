/*
 * Holds the views of the battery saver's scanning screen as final fields and offers a static
 * inflate that creates the concrete BatterySaveBinding2 for that layout. Callers get the base type
 * back, so they reach views only through these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.savebattery.AnimationBatteryView;

import d1.e_2;

public abstract class BatteryAnimationBindingBase extends e_2 {
  public static final int DEFAULT_VALUE;

  public final View bannerAdsContainer;

  public final AnimationBatteryView scanProgressView;
  
  public final ConstraintLayout body;
  
  public final FrameLayout frameLayout;
  
  public final ImageView actionButton;
  
  public final View shadowImg;
  
  public final TextView textCenter;

  static {
    DEFAULT_VALUE = 0;
  }

  /** Inflates the battery saver's scanning screen (batterysaver_scanning_screen) and binds its views. */
  public static BatteryAnimationBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params, but it returns the
    // layout's own root rather than the parent, and the binding needs that root as its root view.
    View root = inflater.inflate(com.eliteantivirus.booster.applock.R.layout.batterysaver_scanning_screen, parent, false);
    // Attaching is done by hand afterwards; when parent is null, the request to attach is ignored
    // and the root stays detached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new BatterySaveBinding2(null, root);
  }
  
  /**
   * The first View is the root for the superclass and the second becomes bannerAdsContainer. The
   * remaining arguments must follow the order of the field assignments.
   */
  public BatteryAnimationBindingBase(Object paramObject, View paramView1, View paramView2, ImageView paramImageView, FrameLayout paramFrameLayout, AnimationBatteryView paramAnimationBatteryView, ConstraintLayout paramConstraintLayout, View paramView3, TextView paramTextView) {
    super(paramView1, 0, paramObject);
    this.bannerAdsContainer = paramView2;
    this.actionButton = paramImageView;
    this.frameLayout = paramFrameLayout;
    this.scanProgressView = paramAnimationBatteryView;
    this.body = paramConstraintLayout;
    this.shadowImg = paramView3;
    this.textCenter = paramTextView;
  }
}

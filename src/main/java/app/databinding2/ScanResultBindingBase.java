/*
 * Base type for the scan result screen's binding, holding nineteen widgets as final fields: the
 * header, the animation, the shimmer, the list, the message and three action texts. The
 * constructor passes its first View with the tag object to e_2 and assigns every other argument to
 * exactly one field, with no defaults.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import d1.e_2;

public abstract class ScanResultBindingBase extends e_2 {
  public final ConstraintLayout buttonsLayout;
  
  public final View closeButton;
  
  public final View bottomView;
  
  public final View contentLayout;
  
  public final LottieAnimationView doneAnimation;
  
  public final View dot;
  
  public final ConstraintLayout headerLayout;
  
  public final AppCompatImageView icon;
  
  public final ConstraintLayout mainLayout;
  
  public final View mainLayout2;
  
  public final View mainView;
  
  public final AppCompatTextView msgTv;
  
  public final AppCompatTextView primaryTv;
  
  public final View progressBar;
  
  public final RecyclerView rcIgnore;
  
  public final AppCompatTextView secondaryTv;
  
  public final ShimmerFrameLayout shimmerContainer;
  
  public final AppCompatTextView tertiaryTv;
  
  public final AppCompatTextView title;
  
  /**
   * Parameters follow a different order from the field declarations. After the root come the close
   * view, icon, title, header and animation, then the main and content views, shimmer, list,
   * message, buttons, progress and bottom views, and the three action texts. A caller must pass
   * the views in this order; swapping two arguments of the same type compiles but binds the wrong
   * widget.
   */
  public ScanResultBindingBase(Object paramObject, View paramView1, View paramView2, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView1, ConstraintLayout paramConstraintLayout1, LottieAnimationView paramLottieAnimationView, View paramView3, View paramView4, View paramView5, View paramView6, ShimmerFrameLayout paramShimmerFrameLayout, ConstraintLayout paramConstraintLayout2, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView2, ConstraintLayout paramConstraintLayout3, View paramView7, View paramView8, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5) {
    super(paramView1, 0, paramObject);
    this.closeButton = paramView2;
    this.icon = paramAppCompatImageView;
    this.title = paramAppCompatTextView1;
    this.headerLayout = paramConstraintLayout1;
    this.doneAnimation = paramLottieAnimationView;
    this.mainView = paramView3;
    this.mainLayout2 = paramView4;
    this.dot = paramView5;
    this.contentLayout = paramView6;
    this.shimmerContainer = paramShimmerFrameLayout;
    this.mainLayout = paramConstraintLayout2;
    this.rcIgnore = paramRecyclerView;
    this.msgTv = paramAppCompatTextView2;
    this.buttonsLayout = paramConstraintLayout3;
    this.progressBar = paramView7;
    this.bottomView = paramView8;
    this.primaryTv = paramAppCompatTextView3;
    this.secondaryTv = paramAppCompatTextView4;
    this.tertiaryTv = paramAppCompatTextView5;
  }
}

/*
 * Abstract holder of left and right arrows, a close image, a ViewPager and a root
 * ConstraintLayout, all set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import d1.e_2;

public abstract class ParentHomeBinding extends e_2 {
    public final ImageView leftArrow;
    public final ImageView closeImage;
    public final ViewPager imagePager;
    public final ConstraintLayout rootLayout;
    public final ImageView rightArrow;

    /**
     * The three ImageView arguments map in order to leftArrow, rightArrow and closeImage, which is
     * not their declaration order.
     */
    public ParentHomeBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ViewPager viewPager, ConstraintLayout constraintLayout) {
        super(view, 0, obj);
        this.leftArrow = imageView;
        this.rightArrow = imageView2;
        this.closeImage = imageView3;
        this.imagePager = viewPager;
        this.rootLayout = constraintLayout;
    }
}

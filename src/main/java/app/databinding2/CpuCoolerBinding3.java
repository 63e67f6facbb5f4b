/*
 * Abstract binding base that stores seven views of a list screen, including an
 * AnimatedRecyclerView, in final fields set once by its constructor. It passes the root and the
 * binding component to d1.e_2, with 0 as the int argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

public abstract class CpuCoolerBinding3 extends d1.e_2 {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout mRootLayout;
    public final View mDividerView;
    public final AppCompatImageView mIconView;
    public final AnimatedRecyclerView mRecyclerView;
    public final ImageView mImageView;
    public final TextView mTitleView;
    public final TextView mSubtitleView;

    static {
        // Set in the static block rather than at the declaration, so the field is not a
        // compile-time constant and other classes read it at run time.
        DEFAULT_VALUE = 0;
    }

    public CpuCoolerBinding3(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, View dividerView,
            AppCompatImageView iconView,
            AnimatedRecyclerView recyclerView,
            ImageView imageView, TextView titleView,
            TextView subtitleView) {
        super(_root, 0, _bindingComponent);
        this.mRootLayout = rootLayout;
        this.mDividerView = dividerView;
        this.mIconView = iconView;
        this.mRecyclerView = recyclerView;
        this.mImageView = imageView;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }
}

/*
 * Abstract binding base for a screen with an action bar background, containers, labels, an
 * animated list and an empty-state layout. It holds fifteen views in final fields set once by its
 * constructor. It adds no behavior: the root and binding component go to d1.e_2 with 0 as the int
 * argument, and subclasses supply the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.ralnotor.MemoryBoosterActionBarBgView;

public abstract class MemoryBoosterBinding extends d1.e_2 {
    public static final int DEFAULT_VALUE;
    public final MemoryBoosterActionBarBgView mBackgroundView;
    public final FrameLayout mFrameContainer;
    public final LinearLayout mLinearContainer;
    public final ConstraintLayout mRootContainer;
    public final ImageView mImageView;
    public final View mDividerView;
    public final TextView mLabelView;
    public final View mSeparatorView;
    public final TextView mSubLabelView;
    public final ConstraintLayout mBottomLayout;
    public final AnimatedRecyclerView mRecyclerView;
    public final ConstraintLayout mEmptyLayout;
    public final TextView mTitleLabel;
    public final View mFooterView;
    public final LinearLayout mFooterLayout;

    static {
        // Assigned in the static block, so it is not a compile-time constant and is read at run
        // time.
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched by position, and several share a type: three TextViews, three
     * ConstraintLayouts, three plain Views and two LinearLayouts. Swapping two of the same type
     * still compiles but stores the wrong view.
     */
    public MemoryBoosterBinding(Object _bindingComponent, View _root,
            MemoryBoosterActionBarBgView backgroundView,
            FrameLayout frameContainer, LinearLayout linearContainer,
            ConstraintLayout rootContainer,
            ImageView imageView, View dividerView, TextView labelView,
            View separatorView, TextView subLabelView,
            ConstraintLayout bottomLayout,
            AnimatedRecyclerView recyclerView,
            ConstraintLayout emptyLayout,
            TextView titleLabel, View footerView, LinearLayout footerLayout) {
        super(_root, 0, _bindingComponent);
        this.mBackgroundView = backgroundView;
        this.mFrameContainer = frameContainer;
        this.mLinearContainer = linearContainer;
        this.mRootContainer = rootContainer;
        this.mImageView = imageView;
        this.mDividerView = dividerView;
        this.mLabelView = labelView;
        this.mSeparatorView = separatorView;
        this.mSubLabelView = subLabelView;
        this.mBottomLayout = bottomLayout;
        this.mRecyclerView = recyclerView;
        this.mEmptyLayout = emptyLayout;
        this.mTitleLabel = titleLabel;
        this.mFooterView = footerView;
        this.mFooterLayout = footerLayout;
    }
}

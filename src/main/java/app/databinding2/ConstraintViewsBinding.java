/*
 * Abstract binding base that holds a root ConstraintLayout and three further views. Each is stored
 * once in a final field for subclasses and callers to read.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintViewsBinding extends d1.e_2 {
    public final ConstraintLayout mRootLayout;
    public final View mFirstView;
    public final View mSecondView;
    public final View mThirdView;

    /**
     * Views are taken by position, so subclasses must pass them in this order.
     */
    public ConstraintViewsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            View firstView, View secondView, View thirdView) {
        super(_root, 0, _bindingComponent);
        this.mRootLayout = rootLayout;
        this.mFirstView = firstView;
        this.mSecondView = secondView;
        this.mThirdView = thirdView;
    }
}

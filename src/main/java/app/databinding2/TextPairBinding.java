/*
 * Abstract binding base holding two TextViews and two plain Views in final fields. Each is set
 * once by a constructor that forwards the root and the binding component to d1.e_2.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextPairBinding extends d1.e_2 {
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final View mLeftView;
    public final View mRightView;

    public TextPairBinding(Object _bindingComponent, View _root, TextView titleView,
            TextView subtitleView, View leftView, View rightView) {
        super(_root, 0, _bindingComponent);
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
        this.mLeftView = leftView;
        this.mRightView = rightView;
    }
}

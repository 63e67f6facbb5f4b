/*
 * Abstract binding that keeps a frame container and a constraint layout in final fields, giving
 * the superclass layout id 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public
abstract
class FrameBinding2
extends e_2 {
    public static final int FLAG_NONE = 0;
    public final FrameLayout frameContainer;
    public final ConstraintLayout contentLayout;
    public FrameBinding2(
            Object component
            , View root
            , FrameLayout container
            , ConstraintLayout subtitleView
    ) {
        super(root, 0, component);
        this.frameContainer = container;
        // The parameter named subtitleView is what fills contentLayout.
        this.contentLayout = subtitleView;
    }
}

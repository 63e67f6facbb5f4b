/*
 * Holds a required content view and an optional overlay view for a container layout. It has four
 * constructors, and each forwards root, 0 and the binding component to the parent. The two that
 * take an overlay set it; the other two leave overlayView null. Because overlayView is not final,
 * it can be assigned after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

import d1.e_2;

public abstract class ContainerBaseBinding extends e_2 {

    public final View contentView;

    public View overlayView;
    public ContainerBaseBinding(Object _bindingComponent,
                                View _root,
                                View contentView,
                                View overlayView) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;
        this.overlayView = overlayView;
    }

    /**
     * This overload takes root, content and then component, while the other three take the
     * component first.
     */
    public ContainerBaseBinding(View _root, View contentView
            , Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;
    }

    public ContainerBaseBinding(Object _bindingComponent,
                                View _root,
                                MotionLayout contentView,
                                FrameLayout overlayView) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;
        this.overlayView = overlayView;
    }

    public ContainerBaseBinding(Object _bindingComponent, View _root
            , RelativeLayout contentView) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;
    }

}

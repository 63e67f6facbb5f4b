/*
 * Animator listener that may apply endVisibility to the target view when an animation ends. Its
 * start, cancel and repeat callbacks do nothing.
 */
package app.base;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {


    public final float startAlpha;

    public final View target;

    public final int endVisibility;

    public VisibilityAnimatorListener(float startAlpha, FrameLayout target, int endVisibility) {
        this.startAlpha = startAlpha;
        this.target = target;
        this.endVisibility = endVisibility;

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The final visibility is applied only when startAlpha is not positive.
        if (!(startAlpha > 0.0F)) {
            target.setVisibility(endVisibility);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

}

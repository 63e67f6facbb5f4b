/*
 * Forwards each frame of a ValueAnimator to a static N0 method, together with the s7_2 target and
 * view stored at construction. Code 0 calls N0.b and any other code calls N0.a. The listener keeps
 * no state between frames, so one instance can be reused across runs of the animation.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7_2;

public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int code;
    public final s7_2 target;
    public final View view;

    public ViewAnimationUpdateListener(s7_2 target, View view, int code) {
        this.code     = code;
        this.target   = target;
        this.view     = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (code) {
            case 0: N0.b(target, view, animation); break;
            default: N0.a(target, view, animation); break;
        }
    }
}

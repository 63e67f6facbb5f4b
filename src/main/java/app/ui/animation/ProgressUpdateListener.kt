package app.ui.animation

import android.animation.ValueAnimator
import com.example.antivirus.applock.clean.ui.filescanner.CircleView

/**
 * Drives a scan circle's progress from its animator: each frame's animated value (an Int
 * percent) becomes the circle's progress. [kind] names the animator (1: the scan progress).
 */
class ProgressUpdateListener(private val circleView: CircleView, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        circleView.progress = animation.animatedValue as Int
    }
}

package t0

import android.animation.ValueAnimator
import android.widget.TextView

/** Shows an animated percent in [view] as "(N%)"; kind tells the call sites apart. */
class ViewUpdateListener(private val kind: Int, private val owner: Any, private val view: TextView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.text = "(${animation.animatedValue}%)"
    }
}

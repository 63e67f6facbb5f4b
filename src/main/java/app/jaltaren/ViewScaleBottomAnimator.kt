/*
 * Per-frame update that moves a RelativeLayout's bottom edge and scales it, using the same
 * formulas as ViewFadeScaleAnimator but with no alpha changes.
 */
package app.jaltaren

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class ViewScaleBottomAnimator(
    private val view: RelativeLayout,
    private val baseBottom: Int,
    private val offsetBottom: Int,
    private val extraOffset: Float,
    private val endScale: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val v = animator.animatedValue as Int
        val y = v.toFloat()
        val startY = baseBottom.toFloat()
        val rel = offsetBottom + extraOffset
        // The bottom moves linearly from baseBottom at y=0 to offsetBottom+extraOffset at y=250
        // and is truncated to Int.
        val baseBottom = ((rel - startY) * ((y - 0.0f) / 250.0f) + startY).toInt()
        // Scale goes from 1 at y=0 to endScale at y=250.
        val s = 1.0f.plus(((endScale - 1.0f) * ((y - 0.0f) / 250.0f)))
        view.bottom = baseBottom
        view.scaleX = s
        view.scaleY = s
    }
}

/*
 * Animates a two-color GradientDrawable. On each frame, ArgbEvaluator blends both color pairs by
 * the same fraction, and the two results become the gradient's colors.
 */
package app.features

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class GradientColorUpdater(
    private val evaluator: ArgbEvaluator,
    private val startColorOne: Int,
    private val endColorOne: Int,
    private val startColorTwo: Int,
    private val endColorTwo: Int,
    private val gradient: GradientDrawable,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // At fraction 0 both start colors are shown, and at 1 both end colors.
        val fraction = animator.animatedFraction
        gradient.setColors(
            intArrayOf(
                evaluator.evaluate(fraction, startColorOne, endColorOne) as Int,
                evaluator.evaluate(fraction, startColorTwo, endColorTwo) as Int,
            )
        )
    }
}

/*
 * Turns each animator tick into drawing state on a VirusShieldScanningView, choosing one of three
 * effects by the mode fixed at construction, then invalidates the view so it redraws with the new
 * values.
 */
package app.scanner.animation

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.View
import app.anim.AnimMath
import app.ui.LazyFactory
import app.util.StringBuilderUtils
import com.example.antivirus.applock.clean.ui.virusscanner.VirusShieldScanningView

class ShieldAnimationListener(val view: VirusShieldScanningView, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    // Mode 0 pulses the shield outline, mode 1 moves the scanning arc, any other mode updates the percentage text.
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.mode) {
            0 -> {
                if (this.view.visibility == View.VISIBLE) {
                    // Copying the shield outline afresh each tick keeps the scaling from
                    // compounding across frames.
                    this.view.pulsePath.reset()
                    this.view.pulsePath.set(this.view.shieldPath)
                    val floatValue = animation.animatedValue as Float
                    val matrix = Matrix()
                    matrix.setScale(
                        floatValue, floatValue, this.view.shieldBounds.centerX(),
                        this.view.shieldBounds.centerY()
                    )
                    this.view.pulsePath.transform(matrix)
                    val lineWidth = 8.0f * this.view.density
                    // The scale grows from 1.0, and dividing the excess by about 0.4 maps it to
                    // 0..1; at scale 1.2 this gives 0.5, so the alpha becomes 127 and the pulse is
                    // half faded.
                    val min = (floatValue - 1.0f) / 0.39999998f
                    this.view.pulsePaint.strokeWidth =
                        AnimMath.interpolate(1.0f, lineWidth, min, lineWidth)
                    this.view.pulsePaint.alpha = (-255.0f * min + 255.0f).toInt()
                    this.view.invalidate()
                }
            }

            1 -> {
                val intValue = animation.animatedValue as Int
                // The arc start trails the animated angle, moving at a third of its rate below 180
                // and then from 60 to 360 as the value goes from 180 to 360; at 270 the start
                // offset is 210 and the sweep 60.
                val min2 = if (intValue < 180) {
                    intValue / 3.0f
                } else {
                    (intValue - 180.0f) / 180.0f * 300.0f + 60.0f
                }
                this.view.arcSweepAngle = intValue - min2
                // Subtracting 90 starts the arc at the top, since Canvas angles count from the
                // three o'clock position.
                this.view.arcStartAngle = min2 - 90
                this.view.invalidate()
            }

            else -> {
                // Like the pulse, percentage updates are skipped while the view is not visible.
                if (this.view.visibility == View.VISIBLE) {
                    val floatValue2 = LazyFactory.toPercent(
                        (animation.animatedValue as Float)
                    )
                    this.view.percent = floatValue2
                    this.view.percentText = StringBuilderUtils.concatIntString(floatValue2, "%")
                    this.view.invalidate()
                }
            }
        }
    }
}

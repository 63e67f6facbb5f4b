/*
 * Drives a JunkScanningView from a ValueAnimator. Kind 0 turns an integer animated value into the
 * arc's start and sweep angles. Any other kind turns a float byte count into formatted size text,
 * a unit label and the label's x position, then clears scanFinished on the listener screen. Each
 * update writes the view's fields first and then calls invalidate so the view redraws with them.
 */
package app.tallalia.ui

import android.animation.ValueAnimator
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import com.example.antivirus.applock.clean.ui.tallalia.JunkScanningView
import app.features.Prefs
import app.size.SizeValue
import app.text.StringSearch

class AnimationListener(
    private val view: JunkScanningView,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind) {
            0 -> {
                // Maps the animated value to the arc's start and sweep angles
                val animatedValue = animator.animatedValue as Int
                // For 90 the start is 30 and the sweep is 60; for 270 the start is 90/180*300+60 =
                // 210 and the sweep is 60. The sweep is computed before the start is shifted back
                // by 90 degrees.
                view.startAngle =
                    if (animatedValue < 180) animatedValue / 3.0f
                    else (animatedValue - 180.0f) / 180.0f * 300.0f + 60.0f
                view.apply {
                    sweepAngle = animatedValue - startAngle
                    startAngle -= 90f
                    invalidate()
                }
            }
            else -> {
                view.scannedSize = animator.animatedValue as Float
                val size = SizeValue.of(view.scannedSize.toLong())
                // Larger values are shown with fewer fraction digits
                view.decimalFormat.run {
                    if (size.value > 999.0f) {
                        minimumFractionDigits = 0
                        maximumFractionDigits = 0
                    } else if (size.value > 99.0f) {
                        minimumFractionDigits = 1
                        maximumFractionDigits = 1
                    } else {
                        minimumFractionDigits = 2
                        maximumFractionDigits = 2
                    }
                }

                // Values below 10 get a leading zero, so 5.25 with two fraction digits shows as
                // "05.25".
                view.sizeText = if ((size.value.toInt()) < 10) {
                    "0" + view.decimalFormat.format(size.value)
                } else {
                    view.decimalFormat.format(size.value)
                }
                view.unitText = size.unit as String
                val flag = StringSearch.trim(view.unitText).toString() == "B"
                val bounds = view.textBounds
                // A plain "B" unit sits at the text's right edge, while any other unit gets a 5 dp
                // gap.
                view.unitX = if (flag) bounds.right else {
                    bounds.right + Prefs.dpToPx(5, view.context)
                }
                view.invalidate()
                view.listener?.let {
                    (view.listener as TallaLiaScanningScreen).scanFinished = false
                }
            }
        }
    }
}

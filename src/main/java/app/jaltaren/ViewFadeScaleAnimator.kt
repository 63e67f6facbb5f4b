/*
 * Per-frame update driven by an Int value on a 0..250 scale: it moves a FrameLayout's bottom edge,
 * scales it, and cross-fades relativeLayout4 against relativeLayout.
 */
package app.jaltaren

import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

class ViewFadeScaleAnimator(
    private val view: FrameLayout,
    private val baseBottom: Int,
    private val offsetBottom: Int,
    private val extraOffset: Float,
    private val endScale: Float,
    private val screen: MidaFenMainScreen
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val v = animator.animatedValue as Int
        val y = v.toFloat()
        val startY = baseBottom.toFloat()
        val rel = offsetBottom + extraOffset
        // This local shadows the field of the same name. The bottom moves linearly from baseBottom
        // at y=0 to offsetBottom+extraOffset at y=250; for example, 1000 and 600 at y=125 give
        // (600-1000)*0.5+1000 = 800.
        val baseBottom = ((rel - startY) * ((y - 0.0f) / 250.0f) + startY).toInt()
        // Scale goes from 1 at y=0 to endScale at y=250; endScale 0.8 at y=125 gives 0.9.
        val s = 1.0f.plus(((endScale - 1.0f) * ((y - 0.0f) / 250.0f)))
        // The web view layout fades out as the tab switcher fades in.
        screen.binding.relativeLayout4.alpha = 1.0f.plus((-(1.0f) * ((y - 0.0f) / 250.0f)))
        screen.binding.relativeLayout.alpha = 0.0f + (1.0f * ((y - 0.0f) / 250.0f))
        view.bottom = baseBottom
        view.scaleX = s
        view.scaleY = s
    }
}

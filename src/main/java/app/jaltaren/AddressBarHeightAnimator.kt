/*
 * Drives the address bar on MidaFenMainScreen, frame by frame, from a ValueAnimator's float value.
 * Type 0 moves relativeLayout3 vertically and derives its height and four icon alphas from that
 * position. Any other type uses the value as cardView's horizontal margins and derives the corner
 * radius, the text padding and the alphas from it. Every frame reads the screen's binding, context
 * and resources, so frames that arrive while the screen is not visible are dropped.
 */
package app.jaltaren

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.features.Prefs
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Anima el address bar (altura, márgenes y transparencias) cuando entra/sale de foco.
 */
class AddressBarHeightAnimator(
    private val screen: MidaFenMainScreen,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                // Frames that arrive while the screen isn't visible are ignored, so no layout or
                // alpha is written then.
                if (!screen.isVisible) return
                // The cast assumes a float animator such as ValueAnimator.ofFloat; an Int-valued
                // animator would throw ClassCastException here.
                val v = animator.animatedValue as Float
                screen.binding.relativeLayout3.y = v
                // Setting y changes only translationY, so top stays at the laid-out position and
                // is a fixed end of the input span running from 12dp (in px) to top. The result is
                // truncated to whole pixels by toInt().
                val targetHeight = Prefs.mapRange(v, Prefs.dpToPx(screen.requireContext(), 12.0f), screen.binding.relativeLayout3.top.toFloat(), screen.resources.getDimension(R.dimen.private_browser_home_address_bar_min_height), screen.resources.getDimension(R.dimen.private_browser_home_address_bar_max_height)).toInt()
                // The params are reassigned rather than only mutated, so that setting layoutParams
                // requests a layout and the new height is applied.
                val params = screen.binding.relativeLayout3.layoutParams
                params.height = targetHeight
                screen.binding.relativeLayout3.layoutParams = params
                // This uses the same input span as the height, with output 0 to 1, so the three
                // views below fade together as the bar moves.
                val alpha = Prefs.mapRange(v, Prefs.dpToPx(screen.requireContext(), 12.0f), screen.binding.relativeLayout3.top.toFloat(), 0.0f, 1.0f)
                screen.binding.imgSeven.alpha = alpha
                screen.binding.linearLayout.alpha = alpha
                screen.binding.imgEight.alpha = alpha
                // imgOne (the back arrow) fades against the other three, so one set shows at each end.
                screen.binding.imgOne.alpha = 1 - alpha
            }
            else -> {
                if (!screen.isVisible) return
                val v = animator.animatedValue as Float
                // All four values follow the margin v across the span from imgThree's width to
                // 16dp.
                val vUrlBarRadius = Prefs.mapRange(v, screen.binding.imgThree.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), Prefs.dpToPx(screen.requireContext(), 4.0f), Prefs.dpToPx(screen.requireContext(), 18.0f))
                // The same input span drives every value, so radius, padding and fades stay in
                // step with the margin.
                val vUrlPaddingStart = Prefs.mapRange(v, screen.binding.imgThree.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), Prefs.dpToPx(screen.requireContext(), 30.0f), Prefs.dpToPx(screen.requireContext(), 35.0f))
                val vUrlPaddingEnd = Prefs.mapRange(v, screen.binding.imgThree.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), Prefs.dpToPx(screen.requireContext(), 5.0f), Prefs.dpToPx(screen.requireContext(), 30.0f))
                // The output runs from 1 down to 0, the reverse of the radius and padding spans
                // above.
                val alpha = Prefs.mapRange(v, screen.binding.imgThree.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), 1.0f, 0.0f)
                val params = screen.binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                // Both margins take v, so the card shrinks or grows evenly on both sides; v is
                // truncated to whole pixels.
                params.marginStart = v.toInt()
                params.marginEnd = v.toInt()
                screen.binding.cardView.layoutParams = params
                screen.binding.cardView.requestLayout()
                screen.binding.cardView.radius = vUrlBarRadius
                // Top and bottom padding are forced to 0 on every frame; only the start and end
                // padding follow v.
                screen.binding.editText2.setPadding(vUrlPaddingStart.toInt(), 0, vUrlPaddingEnd.toInt(), 0)
                screen.binding.imgThree.alpha = alpha
                screen.binding.linearLayout2.alpha = alpha
                screen.binding.imgFive.alpha = 1 - alpha
                screen.binding.imgFour.alpha = alpha
            }
        }
    }
}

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

    /**
     * type 0 moves the address bar's y, height and icon fades; any other type moves the search
     * card's side margins, radius and padding. Both expect an animator built with ofFloat, or the
     * cast fails.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                // Frames stop once the screen is hidden, since requireContext and the binding are
                // read below.
                if (!screen.isVisible) return
                val v = animator.animatedValue as Float
                screen.binding.relativeOne.y = v
                // Height follows y across the span from 12dp to the bar's layout top, between the
                // min and max height dimens.
                val targetHeight = Prefs.mapRange(v, Prefs.dpToPx(screen.requireContext(), 12.0f), screen.binding.relativeOne.top.toFloat(), screen.resources.getDimension(R.dimen.private_browser_home_address_bar_min_height), screen.resources.getDimension(R.dimen.private_browser_home_address_bar_max_height)).toInt()
                val params = screen.binding.relativeOne.layoutParams
                params.height = targetHeight
                // Reassigning layoutParams is what makes the new height take effect.
                screen.binding.relativeOne.layoutParams = params
                val alpha = Prefs.mapRange(v, Prefs.dpToPx(screen.requireContext(), 12.0f), screen.binding.relativeOne.top.toFloat(), 0.0f, 1.0f)
                screen.binding.imageTen.alpha = alpha
                screen.binding.linearTwo.alpha = alpha
                screen.binding.imageEight.alpha = alpha
                // imageFive fades against the other three, so one set shows at each end.
                screen.binding.imageFive.alpha = 1 - alpha
            }
            else -> {
                if (!screen.isVisible) return
                val v = animator.animatedValue as Float
                // All four values follow the margin v across the span from imageNine's width to
                // 16dp.
                val vUrlBarRadius = Prefs.mapRange(v, screen.binding.imageNine.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), Prefs.dpToPx(screen.requireContext(), 4.0f), Prefs.dpToPx(screen.requireContext(), 18.0f))
                val vUrlPaddingStart = Prefs.mapRange(v, screen.binding.imageNine.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), Prefs.dpToPx(screen.requireContext(), 30.0f), Prefs.dpToPx(screen.requireContext(), 35.0f))
                val vUrlPaddingEnd = Prefs.mapRange(v, screen.binding.imageNine.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), Prefs.dpToPx(screen.requireContext(), 5.0f), Prefs.dpToPx(screen.requireContext(), 30.0f))
                val alpha = Prefs.mapRange(v, screen.binding.imageNine.width.toFloat(), Prefs.dpToPx(screen.requireContext(), 16.0f), 1.0f, 0.0f)
                val params = screen.binding.cardContainer.layoutParams as ViewGroup.MarginLayoutParams
                // v is the side margin in pixels, with its fraction dropped.
                params.marginStart = v.toInt()
                params.marginEnd = v.toInt()
                screen.binding.cardContainer.layoutParams = params
                screen.binding.cardContainer.requestLayout()
                screen.binding.cardContainer.radius = vUrlBarRadius
                screen.binding.searchInput.setPadding(vUrlPaddingStart.toInt(), 0, vUrlPaddingEnd.toInt(), 0)
                screen.binding.imageNine.alpha = alpha
                screen.binding.linearOne.alpha = alpha
                screen.binding.imageOne.alpha = 1 - alpha
                screen.binding.imageFour.alpha = alpha
            }
        }
    }
}

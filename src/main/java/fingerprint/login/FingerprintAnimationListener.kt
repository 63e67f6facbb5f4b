/*
 * Runs the second half of the fingerprint success animation, with behaviour chosen by kind. When
 * the fade-out tagged FADE_FINGERPRINT ends, it starts hideAnimation to grow the icon back. The
 * PLAY_READY_ANIMATION listener swaps in the success image as that set starts, and the UNLOCK
 * listener calls showSuccess when it ends. The fragment owns the animator fields and binding,
 * which must exist while these callbacks run.
 */
package fingerprint.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import app.coroutine.LoginFragment
import com.eliteantivirus.booster.applock.R

internal class FingerprintAnimationListener(
    private val fragment: FingerprintLoginFragment,
    private val kind: Int
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // hideAnimation is built once and reused; it reverses showAnimation, taking alpha from
            // 0 to 1 and scale from 0.3 to 1 over animDuration (300 ms).
            FADE_FINGERPRINT -> if (fragment.hideAnimation == null) {
                fragment.hideAnimation = AnimatorSet()
                fragment.hideAnimation!!.playTogether(
                    ObjectAnimator.ofFloat(
                        fragment.binding!!.icon,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(fragment.binding!!.icon, "scaleX", 0.3f, 1f),
                    ObjectAnimator.ofFloat(fragment.binding!!.icon, "scaleY", 0.3f, 1f)
                )
                fragment.hideAnimation!!.interpolator = AccelerateInterpolator()
                fragment.hideAnimation!!.duration = fragment.animDuration
                fragment.hideAnimation!!.addListener(
                    FingerprintAnimationListener(
                        fragment,
                        PLAY_READY_ANIMATION
                    )
                )
                fragment.hideAnimation!!.addListener(
                    FingerprintAnimationListener(
                        fragment,
                        UNLOCK
                    )
                )
                fragment.hideAnimation!!.start()
            } else {
                // cancel() on a running AnimatorSet also reports onAnimationEnd, so the UNLOCK
                // listener may fire before the restart.
                fragment.hideAnimation!!.cancel()
                fragment.hideAnimation!!.start()
            }
            // lockListHolder must be a LoginFragment here, since it is cast to one before
            // showSuccess is called.
            UNLOCK -> if (fragment.lockListHolder != null) (fragment.lockListHolder as LoginFragment?)?.showSuccess()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // Only PLAY_READY_ANIMATION reaches the else branch, so the icon changes at the start
            // of hideAnimation.
            FADE_FINGERPRINT, UNLOCK -> {}
            else -> fragment.binding!!.icon.setImageResource(R.drawable.finger_print_unlock_success)
        }
    }

    companion object {
        const val FADE_FINGERPRINT = 0
        const val UNLOCK = 1
        const val PLAY_READY_ANIMATION = 2
    }
}

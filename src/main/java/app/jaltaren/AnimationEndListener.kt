package app.jaltaren

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Keeps the private browser busy while one of its tab transitions runs ([kind] names the
 * transition: 2 home into a tab card, 3 a tab into its card, 4 home out of a card, 5 a tab out of
 * its card), so clicks and back presses wait for it.
 */
class AnimationEndListener(private val screen: MidaFenMainScreen, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        screen.busy = true
    }

    override fun onAnimationEnd(animation: Animator) {
        screen.busy = false
    }
}

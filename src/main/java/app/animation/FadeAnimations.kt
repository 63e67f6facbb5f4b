package app.animation

import android.view.View
import android.view.animation.AlphaAnimation
import app.base.BaseFragment2

/** A fade from opaque to [alpha] over [duration] (the screen's fade-out time unless given), kept when it ends. */
fun BaseFragment2.createFadeAnimation(alpha: Float = 0f, duration: Long = fadeOutDuration): AlphaAnimation =
    AlphaAnimation(1f, alpha).apply {
        this.duration = duration
        fillAfter = true
    }

/** Fades the view out over [duration] ms and then hides it. */
fun View.fadeOut(duration: Long) {
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

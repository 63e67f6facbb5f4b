package app.util

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** A fade from opaque to invisible over [duration] ms (one second unless given) that keeps its end state. */
fun fadeOutLongTimeAnimation(duration: Long = 1000L): Animation =
    AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        fillAfter = true
    }

package app.animation

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment

/** A fade-out over [duration] ms that leaves the view transparent. */
fun Fragment.fadeAnimation(duration: Long): Animation =
    AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        fillAfter = true
    }

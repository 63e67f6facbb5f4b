package app.cache.scan

import android.view.animation.AlphaAnimation
import app.animation.createFadeAnimation
import app.base.BaseFragment2

/** The fade of the scan screens in its static form, where [defaults] marks the arguments left at their defaults. */
object ViewAnimations {
    /**
     * [BaseFragment2.createFadeAnimation] with bit 0 of [defaults] set meaning alpha 0 and bit 1 set
     * meaning the screen's own fade-out time; a clear bit takes the given [alpha] or [duration].
     */
    @JvmStatic
    fun createFadeAnimation(fragment: BaseFragment2, alpha: Float, duration: Long, defaults: Int): AlphaAnimation =
        fragment.createFadeAnimation(
            if (defaults and 1 != 0) 0f else alpha,
            if (defaults and 2 != 0) fragment.fadeOutDuration else duration
        )
}

package gq

import android.view.animation.AlphaAnimation
import kotlin.reflect.KClass

/**
 * R8-merged helper class: e = a fade from full opacity to [alpha] over [duration] ms that keeps
 * its end state (the owner and the last int are unused), g = KClass canonical name.
 */
object d0_2 {
    @JvmStatic
    fun e(owner: Any?, alpha: Float, duration: Long, flags: Int) = AlphaAnimation(1f, alpha).apply {
        this.duration = duration
        fillAfter = true
    }

    @JvmStatic
    fun g(modelClass: KClass<*>): String? = modelClass.java.canonicalName
}

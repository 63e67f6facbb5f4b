package app.animation

import com.airbnb.lottie.LottieDrawable

/**
 * A Lottie drawable whose frames are driven from outside: with async updates ENABLED each frame
 * just redraws; otherwise [listener] gets the animation's current progress ([config]).
 */
open class AnimatedDrawable : LottieDrawable() {
    /** The async-updates mode in force. */
    val mode: DrawableMode? get() = asyncUpdates

    var listener: ProgressListener? = null

    val config = Config()

    fun interface ProgressListener {
        fun onUpdate(progress: Float)
    }

    inner class Config {
        fun currentValue(): Float = progress
    }
}

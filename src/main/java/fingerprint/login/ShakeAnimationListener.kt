package fingerprint.login

import android.view.animation.Animation

/** Leaves the shaken icon as it was. */
class ShakeAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}

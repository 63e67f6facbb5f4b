package app.home

import android.animation.ValueAnimator

/**
 * Drives the home scan views' alpha from one of the view model's animators: each frame's animated
 * value goes to [HomeViewModel.endAlpha]. [kind] names the animator (2: the fade-out).
 */
class ProgressUpdateListener(private val viewModel: HomeViewModel, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewModel.endAlpha.value = animation.animatedValue as Float
    }
}

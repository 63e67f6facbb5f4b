/*
 * Callback tied to one HomeViewModel. The index fixed at construction decides which animator event
 * it acts on, and every other event is ignored. For indexes other than 0 and 1, the end event
 * drives the view model's shared fadeOutAnimator through a lazily created ProgressUpdateListener.
 */
package app.home;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Animator listener whose reaction depends on the index:
 * 0 restarts the animation on repeat, 1 on start,
 * any other index runs the fade out animator on end.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {

	public final int animatorIndex;
	public final HomeViewModel host;
	/**
	 * Created on the first end event and reused afterwards, so every restart attaches the same
	 * listener object.
	 */
	private ProgressUpdateListener progressListener;

	public AnimatorEndListener(HomeViewModel vModel, int index) {
		animatorIndex = index;
		host = vModel;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		switch (animatorIndex) {
			case 0: case 1:
				break;
			default:
				final HomeViewModel vModel = this.host;
				ValueAnimator reverse = vModel.fadeOutAnimator;

				// The duration is set again on every end event and overrides whatever the animator
				// held before.
				reverse.setDuration(1500L);

				// A fade already running is cancelled before the start call below.
				if (reverse.isRunning()) {
					reverse.cancel();
				}
				if (progressListener == null) {
					progressListener = new ProgressUpdateListener(vModel, 2);
				}
				// Removing before adding keeps at most one copy of this listener on the animator.
				// Without the removal, each end event would add another copy.
				reverse.removeUpdateListener(progressListener);
				reverse.addUpdateListener(progressListener);

				reverse.start();
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {
		switch (animatorIndex) {
			case 0:
				HomeViewModel.startAnimation(host);
				break;
		}
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		switch (animatorIndex) {
			case 1:
				HomeViewModel.startAnimation(host);
		}
	}
}

/*
 * Shows one randomly chosen image and slides it vertically, alternating direction on each pass.
 * Each startScrolling call loads a random URL, animates between two offsets over 10 seconds, flips
 * the direction and posts scrollTask to run after another 10 seconds. scrollTask and the
 * animator's update listener are both built around this view, which exposes its handler, task and
 * image through the getters. Hiding, detaching or stopScrolling cancels both the pending task and
 * the animator. Becoming visible with no animator posts the task at once, and setImageUrls
 * restarts a running scroll.
 */
package com.garterix.inhouse.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eliteantivirus.booster.applock.R;

import java.util.List;
import java.util.Random;

import app.animation.AnimationUpdateDispatcher;

import app.ui.ads.AdUtils;

import utils.ResultUtils;

import app.adrefresh.AdRefreshTask;

import app.ads3.BannerAdSize;

public class ScrollImage extends FrameLayout {
    private ImageView imageView;
    private List<String> imageUrls;

    /**
     * Read as dp by startScrolling; setSize replaces it with the banner's computed height.
     */
    private int scrollDistance = 200;
    private boolean scrollDown = true;

    private final Runnable scrollTask = new AdRefreshTask(this, 7);
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    private final Handler handler = new Handler();
    private ValueAnimator animator;
    private boolean stopped = false;

    public ScrollImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.inhouse_scroll_image_item, this);
    }

    /**
     * Return a random image url from the list.
     *
     * @return the image url, or an empty string when there is none
     */
    @NonNull
    private String getImageUrl() {
        if (imageUrls == null || imageUrls.isEmpty()) {
            return "";
        } else if (imageUrls.size() == 1) {
            return imageUrls.get(0);
        } else {
            // Any index from 0 to size minus 1 is equally likely; for three URLs, that is index 0,
            // 1 or 2.
            return imageUrls.get(new Random().nextInt(imageUrls.size()));
        }
    }

    public void startScrolling() {
        if (stopped) return;

        int startY, stopY;

        // Suppose a 2000px screen and 200dp at density 2, or 400px. Scrolling down goes from -1600
        // to 0, and the next call reverses it, going from 0 to -1600.
        if (scrollDown) {
            int height = getContext().getResources().getDisplayMetrics().heightPixels;
            startY = -height + AdUtils.dpToPx(getContext(), scrollDistance);
            stopY = 0;
        } else {
            startY = 0;

            int height = getContext().getResources().getDisplayMetrics().heightPixels;
            stopY = -height + AdUtils.dpToPx(getContext(), scrollDistance);
        }

        // With no URLs, an empty string is passed to the loader.
        ResultUtils.loadImage(getImageUrl(), imageView);

        if (animator != null) {
            // Old update listeners are removed before a new one is added below; otherwise every
            // reuse would stack another dispatcher.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator.setIntValues(startY, stopY);
        } else {
            animator = ValueAnimator.ofInt(startY, stopY);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10_000);
        animator.addUpdateListener(new AnimationUpdateDispatcher(this, 15));
        // The direction is flipped after the offsets are computed, so the next call runs the
        // opposite leg.
        scrollDown = !scrollDown;

        if (handler != null) {
            // The delay matches the 10-second animation, so the next leg starts as this one ends.
            handler.postDelayed(scrollTask, 10_000);
        }

        animator.start();
    }

    public void stopScrolling() {
        if (handler != null) {
            handler.removeCallbacks(scrollTask);
        }

        if (animator != null) {
            animator.cancel();
            // Clearing the animator lets onVisibilityChanged and setImageUrls tell a stopped
            // scroll from a running one.
            animator = null;
        }
    }

    /**
     * @see View#onFinishInflate()
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.iv_scroll_image);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility != View.VISIBLE) {
            stopScrolling();
        } else if (animator == null && handler != null) {
            // Removing pending callbacks first keeps the task from being queued twice.
            handler.removeCallbacks(scrollTask);
            handler.post(scrollTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScrolling();
        super.onDetachedFromWindow();
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;

        // Only a running scroll restarts at once, which picks a new image; otherwise the list is
        // used the next time scrolling starts.
        if (animator != null) {
            stopScrolling();

            if (handler != null) {
                handler.post(scrollTask);
            }
        }
    }

    public Handler getScrollHandler() {
        return handler;
    }

    public Runnable getScrollRunnable() {
        return scrollTask;
    }

    public void setSize(BannerAdSize size) {
        // This does nothing until inflation has found the image view.
        if (imageView == null) return;
        scrollDistance = size.computeHeight(getContext());

        // Update image size
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // A width of -1 means the full screen width; any other width is treated as dp.
        int width = size.width == -1 ? metrics.widthPixels : AdUtils.dpToPx(getContext(), size.width);
        layoutParams.width = width;
        // The image is as tall as the screen, matching the screen-height offsets that
        // startScrolling animates between.
        layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels;
        imageView.setLayoutParams(layoutParams);
    }

    /** The scrolled image; the scroll animation moves its y. */
    public ImageView getContent() {
        return imageView;
    }
}

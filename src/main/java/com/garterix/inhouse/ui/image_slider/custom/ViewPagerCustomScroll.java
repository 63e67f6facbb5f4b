package com.garterix.inhouse.ui.image_slider.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/** Image slider of the in-house ads: slowed page scrolls and an endless auto-advance. */
public class ViewPagerCustomScroll extends ViewPager {
    private static final long AUTO_SCROLL_INTERVAL_MS = 3000;

    private long scrollDurationFactor = 1;
    private boolean autoScrolling;

    private final Runnable autoScrollStep = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScrolling || adapter == null || adapter.getCount() < 2) return;
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            postDelayed(this, AUTO_SCROLL_INTERVAL_MS);
        }
    };

    public ViewPagerCustomScroll(Context context) {
        this(context, null);
    }

    public ViewPagerCustomScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    /** Page changes take this many times the default scroll duration. */
    public void setScrollDurationFactor(long factor) {
        scrollDurationFactor = Math.max(1, factor);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        removeCallbacks(autoScrollStep);
        postDelayed(autoScrollStep, AUTO_SCROLL_INTERVAL_MS);
    }

    /** Restarts the auto-advance with a full interval, e.g. after the user has touched the pager. */
    public void resumeAutoScroll() {
        startAutoScroll();
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        removeCallbacks(autoScrollStep);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScrollStep);
        super.onDetachedFromWindow();
    }

    // ViewPager has no public setter for its scroller; the slowed one replaces it by reflection.
    private void installScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
                }
            });
        } catch (ReflectiveOperationException ignored) {
            // Without the field the pager keeps its default speed.
        }
    }
}

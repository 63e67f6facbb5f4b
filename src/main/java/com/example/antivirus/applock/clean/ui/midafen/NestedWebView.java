/*
 * A WebView that acts as a nested-scrolling child, so a scrolling parent can take part of each
 * vertical drag before and after the page scrolls. Every NestedScrollingChild method delegates to
 * childHelper, and onTouchEvent drives them: a down event starts a vertical nested scroll, each
 * move offers the drag to the parent first and reports the remainder afterwards, and up or cancel
 * stops it. lastMotionY and nestedYOffset carry state between the events of one gesture.
 */
package com.example.antivirus.applock.clean.ui.midafen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import callback.DownCallback;

import androidx.core.view.NestedScrollingChild;
import t0.t_2;

public class NestedWebView extends WebView implements NestedScrollingChild {
    public final t_2 childHelper;
    public int lastMotionY;
    public int nestedYOffset;
    /**
     * Reused two-element buffers with x at index 0 and y at index 1, so move events allocate no
     * arrays.
     */
    public final int[] scrollConsumed;
    public final int[] scrollOffset;

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        t_2 helper = new t_2(this);

        this.childHelper = helper;
        // Must run after childHelper is assigned, because this override forwards to it.
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.a(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.b(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.c(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.e(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.childHelper.g(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.childHelper.d;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Works on a copy so that the offsets applied below never change the caller's event; the
        // copy is recycled once WebView has handled it.
        MotionEvent vtev = MotionEvent.obtain(event);
        int actionMasked = event.getActionMasked();
        if (actionMasked == 0) {
            this.nestedYOffset = 0;
        }

        int i = (int) vtev.getY();
        // Shifts the copy by how far the view has moved in the window during this gesture, so
        // WebView sees coordinates in a steady frame.
        vtev.offsetLocation(0.0F, (float) this.nestedYOffset);
        int deltaY;
        switch (actionMasked) {
            case 0:
                this.lastMotionY = i;
                this.startNestedScroll(2);
                break;
            case 1:
            case 3:
                this.stopNestedScroll();
                break;
            case 2:
                // Positive when the finger moves up: a lastMotionY of 300 and a new y of 280 give
                // 20, and if the parent consumes 15, only 5 remain.
                deltaY = this.lastMotionY - i;
                int[] consumed = this.scrollConsumed;
                int[] offset = this.scrollOffset;
                if (this.dispatchNestedPreScroll(0, deltaY, consumed, offset)) {
                    deltaY -= consumed[1];
                    vtev.offsetLocation(0.0F, (float) (-offset[1]));
                    this.nestedYOffset += offset[1];
                }

                offset = this.scrollOffset;
                // Subtracting the view's window shift keeps the next delta measured from the same
                // screen point.
                this.lastMotionY = i - offset[1];
                if (this.dispatchNestedScroll(0, offset[1], 0, deltaY, this.scrollOffset)) {
                    this.lastMotionY -= this.scrollOffset[1];
                    vtev.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }
        }

        boolean result = super.onTouchEvent(vtev);
        vtev.recycle();
        return result;
    }

    public void setDownCallBack(DownCallback callback) {

    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.h(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return this.childHelper.i(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        this.childHelper.j(0);
    }
}

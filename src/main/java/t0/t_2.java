package t0;

import android.view.View;

import androidx.core.view.NestedScrollingChildHelper;

/**
 * NestedScrollingChildHelper under its R8 name. a dispatchNestedFling, b dispatchNestedPreFling,
 * c dispatchNestedPreScroll, e dispatchNestedScroll, g hasNestedScrollingParent, h
 * setNestedScrollingEnabled (d mirrors it), i startNestedScroll, j stopNestedScroll.
 */
public class t_2 extends NestedScrollingChildHelper {
    public boolean d;

    public t_2(View view) {
        super(view);
    }

    public boolean a(float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean b(float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean c(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    public boolean e(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow,
            int type, int[] consumed) {
        if (consumed == null) {
            return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        }
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
        return true;
    }

    public boolean g(int type) {
        return hasNestedScrollingParent(type);
    }

    public void h(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        d = enabled;
    }

    public boolean i(int axes, int type) {
        return startNestedScroll(axes, type);
    }

    public void j(int type) {
        stopNestedScroll(type);
    }
}

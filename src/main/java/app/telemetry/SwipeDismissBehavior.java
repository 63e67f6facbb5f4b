package app.telemetry;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Material's SwipeDismissBehavior with the settings under the short names the code uses:
 * f = start alpha swipe distance, g = end alpha swipe distance, d = swipe direction, s(view) =
 * canSwipeDismissView. The fields are handed to the real behaviour before it decides anything.
 */
public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public float f = 0.0F;
    public float g = 0.5F;
    public int d = SWIPE_DIRECTION_ANY;

    private void applySettings() {
        setStartAlphaSwipeDistance(f);
        setEndAlphaSwipeDistance(g);
        setSwipeDirection(d);
    }

    public boolean s(View view) {
        applySettings();
        return canSwipeDismissView(view);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        applySettings();
        return super.onInterceptTouchEvent(parent, child, event);
    }
}

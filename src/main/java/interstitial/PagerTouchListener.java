package interstitial;

import android.view.MotionEvent;
import android.view.View;

import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll;

/**
 * Kind 1: touches on the screen's image pager pause its auto-scroll until the finger lifts.
 */
public final class PagerTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public PagerTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1) {
            ViewPagerCustomScroll pager = ((VideoInterstitialScreen) target).imagePager;
            if (pager != null) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    pager.stopAutoScroll();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    pager.resumeAutoScroll();
                }
            }
        }
        return false;
    }
}

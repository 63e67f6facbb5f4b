package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll;

import ads.screen.AdScreenActivity;

/**
 * Touch hook of an in-house ad screen's image pager (kind 4 the small-image interstitial, 7 the
 * app-open image): a touch restarts the pager's auto-scroll. Returning false lets the pager
 * handle the event too.
 */
public final class AdTouchListener implements View.OnTouchListener {
    public final AdScreenActivity owner;
    public final int kind;

    public AdTouchListener(AdScreenActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (owner.viewPager instanceof ViewPagerCustomScroll) {
            ViewPagerCustomScroll pager = (ViewPagerCustomScroll) owner.viewPager;
            pager.stopAutoScroll();
            pager.resumeAutoScroll();
        }
        return false;
    }
}

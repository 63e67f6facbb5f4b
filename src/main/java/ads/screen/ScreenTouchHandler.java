package ads.screen;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch hook for VideoAdActivity. Type 0 treats the end of a touch as an install click; other types restart
 * pager auto-scroll. Returning false lets the view handle the event too.
 */
public final class ScreenTouchHandler implements View.OnTouchListener {
    public final VideoAdActivity owner;

    public ScreenTouchHandler(VideoAdActivity owner, int i) {
        this.type = i;
        this.owner = owner;
    }
    public final int type;


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    this.owner.onInstallClicked();
                }
                return false;
            default:
                this.owner.pager.stopAutoScroll();
                this.owner.pager.resumeAutoScroll();
                return false;
        }
    }
}

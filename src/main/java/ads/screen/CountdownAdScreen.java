package ads.screen;

import android.view.View;
import android.widget.TextView;

/**
 * An in-house ad screen with a countdown; the skip and close buttons appear when it ends, if
 * closing is allowed.
 */
public final class CountdownAdScreen {
    public View closeButton;
    public View skipButton;
    public TextView countdownText;
    public boolean closeAllowed;
    /** Set once the countdown has run out. */
    public boolean finished;

    public static void showText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}

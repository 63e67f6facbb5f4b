package ads.video;

import android.view.View;
import android.widget.TextView;

import com.garterix.inhouse.youtubeplayer.YoutubeWebView;

/**
 * An in-house video ad screen: a YouTube player with a countdown, then close and action buttons.
 */
public final class VideoAdScreen {
    public TextView countdownView;
    public View closeButton;
    public View actionButton;
    /** The loading indicator, dropped once the video is ready. */
    public Object loadingView;
    public YoutubeWebView playerView;
    /** Set once the countdown has run out. */
    public boolean finished;

    /** Sets the visibility of each view that is there. */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}

package video;

import androidx.appcompat.app.AppCompatActivity;

import parcel.AdData;
import player.VideoPlayerScreen;

/** The sticky video in-house ad: the video player screen for one ad. */
public final class VideoAdController extends VideoPlayerScreen {
    public VideoAdController(AppCompatActivity activity, int sessionId, AdData adData) {
        super(activity, sessionId, adData);
    }
}

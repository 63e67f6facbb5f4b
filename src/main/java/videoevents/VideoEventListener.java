package videoevents;

import android.os.Bundle;

/** Playback and countdown events of the in-house ad screens. */
public interface VideoEventListener {
    void onStart();

    void onStop();

    void onResume();

    /** Seconds left of the countdown. */
    void onProgress(long progress);

    void onComplete();

    void onEvent(int code, Bundle extras);
}

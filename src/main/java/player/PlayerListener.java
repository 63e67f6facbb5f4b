package player;

import playerstate.PlayerStateListener;
import toggle.ToggleListener;

/** Everything the in-house video player reports: sound, playback state, pause/resume and failure. */
public interface PlayerListener extends ToggleListener, PlayerStateListener {
    void onStarted();

    void onPaused();

    void onResumed();
}

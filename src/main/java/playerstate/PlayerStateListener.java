package playerstate;

import youtube.PlayerState;

/** Callback of {@link com.garterix.inhouse.youtubeplayer.YoutubeWebView#loadVideo}. */
public interface PlayerStateListener {
    void onStateChanged(PlayerState state);

    void onVideoError();
}

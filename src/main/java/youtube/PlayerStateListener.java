package youtube;

public interface PlayerStateListener {
    void onPlaybackStateChanged(PlayerState playerState);

    void onVideoError();
}

package media;

/** Events of a video ad's player controls. */
public interface VideoEventListener {
    void updateSoundIcon(boolean mute);

    /** The video ad screen was closed. */
    void onDismissed();
}

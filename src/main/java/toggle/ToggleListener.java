package toggle;

/** Told by the in-house video player when its sound is switched on or off. */
public interface ToggleListener {
    void onMuteChanged(boolean isMuted);
}

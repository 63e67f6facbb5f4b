package youtube;

/** States the in-house YouTube player reports, in the order of the iframe API codes -1..5. */
public enum PlayerState {
    UNSTARTED, ENDED, PLAY, PAUSE, BUFFERING, CUED;

    /** Maps an iframe API state code (-1 unstarted, 0 ended, 1 playing, 2 paused, 3 buffering, 5 cued). */
    public static PlayerState fromCode(int code) {
        switch (code) {
            case 0: return ENDED;
            case 1: return PLAY;
            case 2: return PAUSE;
            case 3: return BUFFERING;
            case 5: return CUED;
            default: return UNSTARTED;
        }
    }
}

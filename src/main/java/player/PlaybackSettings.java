package player;

/** Playback options of an in-house video ad, filled one field at a time by its setters' dispatcher. */
public final class PlaybackSettings {
    public Boolean watched;
    public Boolean muted;
    public Boolean autoplayEnabled;
    public Integer videoCount;
    public Integer position;
    public Integer bufferSize;
    public Integer retryCount;
    public Integer progress;
    public Integer duration;
    public Float volume;
    public Float playbackRate;
}

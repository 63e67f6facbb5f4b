package app.values;

/** A value that a keyframe animates from or to. */
public interface KeyframeValue {
}

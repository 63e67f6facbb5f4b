package app.host;

/**
 * A host whose screen is an activity.
 */
public interface ActivityHost extends LifecycleHost {
}

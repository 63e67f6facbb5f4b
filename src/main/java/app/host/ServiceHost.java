package app.host;

/**
 * A host whose screen asks for usage access.
 */
public interface ServiceHost extends LifecycleHost {
}

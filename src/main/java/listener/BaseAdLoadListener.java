package listener;

/**
 * Common type of the load listeners a full-screen loader is given.
 */
public interface BaseAdLoadListener {
}

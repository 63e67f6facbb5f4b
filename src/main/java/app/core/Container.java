package app.core;

/**
 * A holder kept by a ConnectivityMonitor.
 */
public class Container {
}

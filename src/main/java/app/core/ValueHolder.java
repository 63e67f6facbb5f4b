package app.core;

/**
 * A named value kept by a ConnectivityMonitor.
 */
public class ValueHolder {
}

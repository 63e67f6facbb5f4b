package app.network;

/**
 * Watches the network while registered.
 */
public interface NetworkMonitor {
    boolean register();

    void unregister();
}

package app.network;

/**
 * Told when the device gains or loses a network.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}

package app.callback;

import android.net.ConnectivityManager;
import android.net.Network;

import app.core.ConnectivityMonitor;
import app.network.ConnectivityListener;

/**
 * Default-network callback of a ConnectivityMonitor; it tells the monitor's listener when the
 * connection comes and goes.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor monitor;
    public final int kind;

    public DefaultNetworkCallback(ConnectivityMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        changed(true);
    }

    @Override
    public void onLost(Network network) {
        changed(false);
    }

    private void changed(boolean connected) {
        if (monitor.flag != connected) {
            monitor.flag = connected;
            ((ConnectivityListener) monitor.subject).onConnectivityChanged(connected);
        }
    }
}

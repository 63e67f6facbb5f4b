package net.jalvovia;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Objects;

/**
 * gRPC's HttpConnectProxiedSocketAddress under its R8 name: a target address reached through an
 * HTTP CONNECT proxy, with the optional proxy credentials.
 */
public final class f0_2 extends SocketAddress {
    public final SocketAddress proxyAddress;
    public final InetSocketAddress targetAddress;
    public final String username;
    public final String password;

    public f0_2(SocketAddress proxyAddress, InetSocketAddress targetAddress, String username, String password) {
        this.proxyAddress = Objects.requireNonNull(proxyAddress, "proxyAddress");
        this.targetAddress = Objects.requireNonNull(targetAddress, "targetAddress");
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof f0_2)) {
            return false;
        }
        f0_2 that = (f0_2) o;
        return proxyAddress.equals(that.proxyAddress) && targetAddress.equals(that.targetAddress)
                && Objects.equals(username, that.username) && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(proxyAddress, targetAddress, username, password);
    }

    @Override
    public String toString() {
        // The password is left out on purpose.
        return "proxyAddr=" + proxyAddress + ", targetAddr=" + targetAddress + ", hasPassword=" + (password != null);
    }
}

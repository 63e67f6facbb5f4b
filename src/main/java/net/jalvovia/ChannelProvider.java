package net.jalvovia;

/**
 * Source of HttpChannel instances. It also reports whether it is available and its priority.
 */
public abstract class ChannelProvider {

    /**
     * Whether this provider can be used.
     */
    public abstract boolean isAvailable();

    /**
     * The priority of this provider.
     */
    public abstract int priority();

    /**
     * Creates a channel for the given name.
     *
     * @param name the name string of this channel
     */
    public abstract HttpChannel newChannel(String name);
}

package net.jalvovia.impl;

import net.jalvovia.ForwardingHttpChannel;
import net.jalvovia.HttpChannel;

/** A channel that hands every call to delegate. */
public class WrappedChannel extends ForwardingHttpChannel {
    public final HttpChannel delegate;

    public WrappedChannel(HttpChannel delegate) {
        this.delegate = delegate;
    }
}

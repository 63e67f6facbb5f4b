package net.jalvovia;

/** A virtual connection that creates calls. */
public abstract class HttpChannel {
    public abstract HttpCall newCall();
}

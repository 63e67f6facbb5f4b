package net.jalvovia;

/** One call on a channel. */
public abstract class HttpCall {
}

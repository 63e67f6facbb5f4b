package net.jalvovia;

/** Base of the call context: values that travel with a call across threads. */
public abstract class ContextBase {
}

/*
 * Holds a class logger and a per-thread slot, CURRENT, with no methods of its own.
 */
package net.jalvovia;

import java.util.logging.Logger;

public final class ContextHolder extends ContextBase {
    public static final Logger LOG = Logger.getLogger(ContextHolder.class.getName());

    public static final ThreadLocal CURRENT = new ThreadLocal<>();

}

package net.jalvovia.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs a task failure of a channel's serializing executor; the executor goes on with the next task. */
public final class ChannelUncaughtHandler implements Thread.UncaughtExceptionHandler {
    private static final Logger LOG = Logger.getLogger(ChannelUncaughtHandler.class.getName());

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        LOG.log(Level.SEVERE, "Uncaught exception in the SynchronizationContext. Panic!", e);
    }
}

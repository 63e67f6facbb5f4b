package net.jalvovia;

/** A channel's logger: writes lines at the current level and flushes them. */
public abstract class LoggerBase {
    public abstract void log(String line, Throwable t);

    public abstract void flush();

    public abstract void setLevel(int level);

    public abstract void write(Object o);
}

package app.io;

/**
 * A sink that drops everything written to it.
 */
public final class DiscardSink implements ByteSink {
    @Override
    public void write(byte[] data, int offset, int count) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}

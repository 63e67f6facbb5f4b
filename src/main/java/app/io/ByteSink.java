package app.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Receives bytes.
 */
public interface ByteSink extends Closeable {
    void write(byte[] data, int offset, int count) throws IOException;

    void flush() throws IOException;
}

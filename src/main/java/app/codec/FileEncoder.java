package app.codec;

import java.io.File;

/**
 * Writes an object to a file using the given options; the boolean result goes back to the caller.
 */
public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);
}

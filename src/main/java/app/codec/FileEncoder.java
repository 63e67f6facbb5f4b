package app.codec;

import java.io.File;

/**
 * Writes an object to a file using the given options; the boolean result goes back to the caller.
 */
public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);

    /** The same write under the library's options, which this contract does not read. */
    default boolean q(Object obj, File file, com.bumptech.glide.load.Options options) {
        return encode(obj, file, null);
    }
}

package common;

import java.io.IOException;

/** Glide's (private) image-header Reader: big-endian unsigned reads over a stream or buffer. */
public interface Reader {
    int readUShort() throws IOException;

    short readUByte() throws IOException;

    int readBytes(int count, byte[] buffer) throws IOException;

    long skip(long total) throws IOException;
}

package common;

import java.io.IOException;

/** Glide's (private) Reader.EndOfFileException: a Reader ran out of bytes. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}

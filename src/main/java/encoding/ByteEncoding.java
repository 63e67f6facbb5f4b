package encoding;

import java.util.Base64;

/**
 * Binary-to-text encoding of request bodies that travel in a URL query string.
 */
public final class ByteEncoding {
    /** Standard base64 with padding. */
    public static final ByteEncoding DEFAULT = new ByteEncoding();

    private ByteEncoding() {
    }

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}

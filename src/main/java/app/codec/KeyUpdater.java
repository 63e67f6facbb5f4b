/*
 * Callback that feeds an option's key bytes and value into a digest.
 */
package app.codec;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] bArr, Object obj, MessageDigest messageDigest);
}

/*
 * Singleton cache key whose digest update writes nothing, so it adds no bytes to a disk cache key.
 */
package app.signature;

import app.codec.Key2;

import java.security.MessageDigest;

public final class EmptySignature implements Key2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}

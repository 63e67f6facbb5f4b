/*
 * Cache key that pairs an int prefix with another Key2: the digest gets the inner key's bytes
 * followed by the prefix, and equality needs both parts equal.
 */
package app.signature;

import app.cache.Util;

import app.codec.Key2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PrefixedKey implements Key2 {
    public final Key2 key;
    public final int prefix;

    public PrefixedKey(int prefix, Key2 key) {
        this.prefix = prefix;
        this.key = key;
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // ByteBuffer defaults to big-endian, so prefix 1 appends bytes 00 00 00 01 after the inner
        // key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.prefix).array());
    }

    public boolean equals(Object o) {
        if (o instanceof PrefixedKey) {
            PrefixedKey other = (PrefixedKey) o;
            return this.prefix == other.prefix && this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Util.combineHashes(this.prefix, this.key);
    }
}

/*
 * Cache-key contract covering digest updating, equality and hashing, with CHARSET giving UTF-8 for
 * key bytes.
 */
package app.codec;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key2 {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override // java.lang.Object
    boolean equals(Object obj);

    @Override // java.lang.Object
    int hashCode();
}

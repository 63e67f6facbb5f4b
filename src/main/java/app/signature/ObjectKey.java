/*
 * Cache key around any non-null object: its digest bytes come from the value's toString, while
 * equals and hashCode defer to the value itself.
 */
package app.signature;

import app.codec.Key2;

import java.security.MessageDigest;

public final class ObjectKey implements Key2 {
    public final Object value;

    public ObjectKey(Object value) {
        // Rejecting null here keeps the later calls on value from failing.
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.value = value;
        }
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET comes through Key2, since nothing else in this class declares it.
        messageDigest.update(this.value.toString().getBytes(CHARSET));
    }

    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.value.equals(other.value);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }
}

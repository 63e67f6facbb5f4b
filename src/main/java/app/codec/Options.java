/*
 * Maps Option keys to values and supplies defaults for absent options. It hashes every stored
 * entry into a disk-cache digest through each option's updater.
 */
package app.codec;

import app.cache.CachedHashMap;

import java.security.MessageDigest;

public final class Options implements Key2 {
    public final CachedHashMap values = new CachedHashMap(0);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object valueAt = values.valueAt(i);
            KeyUpdater keyUpdater = option.updater;
            // Encodes the key once per Option, and the cached bytes then serve every Options
            // instance that holds it.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key2.CHARSET);
            }
            keyUpdater.update(option.keyBytes, valueAt, messageDigest);
        }
    }

    public Object getValue(Option option) {
        // Checking containsKey lets a stored null win over the option's default.
        return this.values.containsKey(option) ? this.values.get(option) : option.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}

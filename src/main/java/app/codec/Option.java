/*
 * Describes a setting by a non-empty string key, a default value and a KeyUpdater that writes it
 * into a digest. Equality and hashing use the key alone.
 */
package app.codec;

import android.text.TextUtils;

import strings.StringBuilderUtils;
import app.netutil.SystemHelper;

public final class Option {
    public static final SystemHelper EMPTY_UPDATER = new SystemHelper();
    /**
     * Holds the encoded key bytes, filled lazily by Options; it is volatile so other threads see
     * the array once it is written.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final KeyUpdater updater;

    public Option(String str, Object obj, KeyUpdater keyUpdater) {
        if (!TextUtils.isEmpty(str)) {
            key = str;
            value = obj;
            updater = keyUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public static Option create(Object obj, String str) {
        // Takes the default value before the key and pairs it with the shared EMPTY_UPDATER.
        return new Option(str, obj, EMPTY_UPDATER);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            return key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Option{key='");
        return StringBuilderUtils.concat(sb, key, "'}");
    }

}

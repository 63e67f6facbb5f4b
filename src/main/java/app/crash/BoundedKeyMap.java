package app.crash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Custom keys of a crash report, at most maxEntries of them.
 */
public final class BoundedKeyMap {
    public final int maxEntries;
    private final Map<String, String> keys = new LinkedHashMap<>();

    public BoundedKeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    public synchronized boolean setKey(String key, String value) {
        if (!keys.containsKey(key) && keys.size() >= maxEntries) {
            return false;
        }
        keys.put(key, value);
        return true;
    }

    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(keys));
    }
}

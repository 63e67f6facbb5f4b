/*
 * Lazily creates one shared instance whose two maps are keyed by slot id; slot holders read
 * listeners from entries and clear both maps on release.
 */
package app.ads.cache;

import java.util.HashMap;

public final class AdCache {
    public static volatile AdCache instance = null;
    public static final Object lock = new Object();
    public final HashMap entries = new HashMap();
    public final HashMap pending = new HashMap();

    public static AdCache getInstance() {
        AdCache local = instance;
        if (local == null) {
            synchronized (lock) {
                // Re-reading under the lock means two threads that both saw null still create only
                // one instance.
                local = instance;
                if (local == null) {
                    local = new AdCache();
                    instance = local;
                }
            }
        }
        return local;
    }
}

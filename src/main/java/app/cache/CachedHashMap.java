/*
 * Every override except hashCode zeroes the cached value before calling the parent, so the next
 * hashCode call recomputes it from the current entries.
 */
package app.cache;

import v.f_2;
import androidx.collection.SimpleArrayMap;

// Map that caches its hash code until its contents change.
public final class CachedHashMap extends f_2 {
    /**
     * 0 means "not computed yet"; a map whose real hash is 0 is rehashed on every call.
     */
    public int cachedHash;

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public void h(SimpleArrayMap map) {
        cachedHash = 0;
        super.h(map);
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public Object i(int index) {
        cachedHash = 0;
        return super.i(index);
    }

    @Override
    public Object j(int index, Object value) {
        cachedHash = 0;
        return super.j(index, value);
    }

    @Override
    public Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    public CachedHashMap(int capacity) {
        super(capacity);
    }
}

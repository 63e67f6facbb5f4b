package r;

import androidx.arch.core.internal.SafeIterableMap;

/** SafeIterableMap under its R8 name: c putIfAbsent, d remove; iterator gives an e_2. */
public class g_2 extends SafeIterableMap<Object, Object> {
    public final Object c(Object key, Object value) {
        return putIfAbsent(key, value);
    }

    public final Object d(Object key) {
        return remove(key);
    }

    @Override
    public e_2 iterator() {
        return new e_2(super.iterator());
    }
}

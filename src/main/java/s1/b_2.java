package s1;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The closeables of a ViewModel (ViewModelImpl under its R8 name): a is the lock, b the keyed
 * closeables, c the unkeyed ones, d is set once the model is cleared.
 */
public final class b_2 {
    public final Object a = new Object();
    public final Map<String, AutoCloseable> b = new LinkedHashMap<>();
    public final Set<AutoCloseable> c = new LinkedHashSet<>();
    public volatile boolean d;

    /** Closes a closeable, if any, rethrowing a checked failure as a RuntimeException. */
    public static void a(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

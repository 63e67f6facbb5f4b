package androidx.lifecycle;

import s1.b_2;

public abstract class e2_2 extends ViewModel {

    public final b_2 a;

    public e2_2() {
        this.a = new b_2();
    }

    /**
     * Once d is set, the new value goes straight to b_2.a and is not stored; a value replaced
     * under the same key also goes to b_2.a, outside the lock.
     */
    public final void a(String key, AutoCloseable closeable) {
        b_2 closeableMap = this.a;
        if(closeableMap != null) {
            if(closeableMap.d) {
                b_2.a(closeable);
                return;
            }
            AutoCloseable previous;
            synchronized(closeableMap.a) {
                previous = (AutoCloseable)closeableMap.b.put(key, closeable);
            }
            b_2.a(previous);
        }
    }

    /**
     * Only the first call walks both collections and sets d; g() runs on every call.
     */
    public final void e() {
        b_2 closeableMap = this.a;
        if(closeableMap != null && !closeableMap.d) {
            closeableMap.d = true;
            synchronized(closeableMap.a) {
                for(Object auto: closeableMap.b.values()) {
                    b_2.a(((AutoCloseable)auto));
                }
                for(Object autoz: closeableMap.c) {
                    b_2.a(((AutoCloseable)autoz));
                }
                closeableMap.c.clear();
            }
        }
        this.g();
    }

    /**
     * Reads under the same lock that a() writes under.
     */
    public final AutoCloseable f(String key) {
        b_2 closeableMap = this.a;
        if(closeableMap == null) {
            return null;
        }
        synchronized(closeableMap.a) {
            return (AutoCloseable)closeableMap.b.get(key);
        }
    }

    public void g() {
    }

    @Override
    protected void onCleared() {
        e();
    }
}

package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public abstract class e0_2 {

    public AtomicReference a;

    /**
     * Callers register an observer with a and unregister it with b.
     */
    public abstract void a(final LifecycleObserver observer);

    public abstract void b(final LifecycleObserver observer);

}

package app.receiver;

import androidx.core.util.Pools;

/** A shared object pool holding at most the given number of instances. */
public class Pool extends Pools.SynchronizedPool<Object> {
    public Pool(int maxPoolSize) {
        super(maxPoolSize);
    }
}

/*
 * Computes the delegate's value on the first get and returns that same value afterwards, using
 * double-checked locking on the volatile field. The UNINITIALIZED sentinel, rather than null,
 * marks the empty state, so a null result is cached too. The delegate reference is cleared after
 * use.
 */
package app.inject;

import vi.Provider;

public final class LazyProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object value = UNINITIALIZED;

    public LazyProvider(Provider provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.value;
                if (obj == UNINITIALIZED) {
                    obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}

/*
 * Wraps a provider so its result is computed once and reused. scopedOf builds the wrapper and
 * returns its argument unchanged when it already is a ScopedProvider. The no-argument constructor
 * leaves instance null rather than UNINITIALIZED, and get returns that null as it is. Instances
 * therefore need to be set up through scopedOf.
 */
package app.inject.scoped;

import ip.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider provider;

    public ScopedProvider() {
    }

    public static Provider scopedOf(ScopedProviderMarker provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object obj2 = this.instance;
        if (obj2 == UNINITIALIZED) {
            synchronized (this) {
                obj2 = this.instance;
                if (obj2 == UNINITIALIZED) {
                    obj2 = this.provider.get();
                    // The delegate's get may call back into this one on the same thread, since the
                    // lock is reentrant, and store a result first. The same object is accepted,
                    // but a different one throws.
                    Object obj3 = this.instance;
                    if (obj3 == UNINITIALIZED || obj3 == obj2) {
                        this.instance = obj2;
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj2 + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return obj2;
    }
}

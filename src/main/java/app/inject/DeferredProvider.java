/*
 * Provider whose real delegate may arrive after construction, with UNINITIALIZED_PROVIDE as the
 * placeholder in currentProvider. get always forwards to whatever currentProvider holds.
 * setDelegateListener gives the listener the current provider at once when one is set. Otherwise
 * it folds the listener and the earlier delegate into one new chained delegate.
 */
package app.inject;

import vi.DelegateListener;
import vi.Deferrable;
import vi.Provider;

import ch.Factory;

public final class DeferredProvider implements Provider, Deferrable {
    public static final Factory NO_OP_FACTORY = new Factory(11);
    public static final Providers UNINITIALIZED_PROVIDE = new Providers(1);

    public volatile Provider currentProvider;
    public DelegateListener delegateProvider;

    public DeferredProvider(Factory provider, Provider provider2) {
        this.delegateProvider = provider;
        this.currentProvider = provider2;
    }

    public final void setDelegateListener(DelegateListener provider) {
        Provider provider2 = this.currentProvider;
        // Lock-free fast path on the volatile field; the check is repeated under the lock because
        // currentProvider may be set between the two reads.
        if (provider2 != UNINITIALIZED_PROVIDE) {
            provider.provide(provider2);
            return;
        }
        Provider provider4;
        Provider provider3;
        synchronized (this) {
            provider4 = this.currentProvider;
            if (provider4 != UNINITIALIZED_PROVIDE) {
                provider3 = provider4;
            } else {
                // Still unset: chain this listener onto the pending one
                DelegateListener provider22 = this.delegateProvider;
                this.delegateProvider = new androidx.fragment.app.f_2(6, provider22, provider);
                provider3 = null;
            }
        }
        // The listener is called after the lock is released, so its own work never runs while this
        // object is locked.
        if (provider3 != null) {
            provider.provide(provider4);
        }
    }

    @Override
    public final Object get() {
        return currentProvider.get();
    }
}

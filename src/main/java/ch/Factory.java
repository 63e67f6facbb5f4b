package ch;

import vi.DelegateListener;
import vi.Provider;

/**
 * Stock handlers of Firebase components' deferred providers. Kind 11 is the handler a deferred
 * provider starts with: it ignores the provider it is given.
 */
public final class Factory implements DelegateListener {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public void provide(Provider provider) {
    }
}

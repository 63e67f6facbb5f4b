package app.inject;

import vi.Provider;

/** Stock providers. Kind 1 is the placeholder of a deferred provider whose value has not arrived: it gives null. */
public final class Providers implements Provider {
    public final int kind;

    public Providers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}

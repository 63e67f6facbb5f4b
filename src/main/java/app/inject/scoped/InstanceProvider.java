/*
 * Provider that returns the object given at construction, null included, on every get.
 */
package app.inject.scoped;

public final class InstanceProvider implements ScopedProviderMarker {
    public final Object instance;

    public InstanceProvider(Object obj) {
        this.instance = obj;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}

package vi;

/** Told the provider once a deferred component becomes available (Firebase components' DeferredHandler). */
public interface DelegateListener {
    void provide(Provider provider);
}

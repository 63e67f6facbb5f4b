package androidx.lifecycle;

/** DefaultLifecycleObserver with onCreate, onResume and onPause under their R8 names b, c, d. */
public interface n_2 extends DefaultLifecycleObserver {
    void b(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        c(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        d(owner);
    }
}

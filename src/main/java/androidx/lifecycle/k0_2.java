package androidx.lifecycle;

/** LifecycleCoroutineScopeImpl under its R8 name: a is the lifecycle; events go to the real scope. */
public final class k0_2 implements LifecycleEventObserver {
    public final Lifecycle a;
    private final LifecycleEventObserver scope;

    public k0_2(Lifecycle lifecycle) {
        a = lifecycle;
        scope = (LifecycleEventObserver) LifecycleKt.getCoroutineScope(lifecycle);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        scope.onStateChanged(source, event);
    }
}

package androidx.lifecycle;

public final class j0_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final k0_2 g;

    public Object f;

    public j0_2(k0_2 scopeImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.g = scopeImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        j0_2 lambda = new j0_2(this.g, continuation);
        lambda.f = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j0_2 lambda = (j0_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation)obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qh.v1_2.G(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.f;
        k0_2 scopeImpl = this.g;
        // At INITIALIZED or later, scopeImpl is passed to its lifecycle's a; only at DESTROYED is
        // a(null) called on the context's job, if there is one.
        if (scopeImpl.a.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            scopeImpl.a.addObserver(scopeImpl);
        } else {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

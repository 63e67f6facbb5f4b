/*
 * Suspend lambda that, when run, rethrows any failure passed in and then calls setupLoginScreen on
 * the captured LoginFragment, never suspending. invoke builds a new copy through create and runs
 * it at once, returning Unit whatever invokeSuspend gives back.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;

    public LoaderCoroutine(LoginFragment loginFragment, Continuation $completion) {
        // Arity 2 matches the Function2 form of invoke: a scope and a continuation.
        super(2, $completion);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoaderCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoaderCoroutine coroutine = (LoaderCoroutine) create(coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so the screen setup runs only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        int state = LoginFragment.STATE;
        this.fragment.setupLoginScreen();
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that assigns its captured list to the repository's filteredLive, in a single
 * step. create makes a copy holding the same repository and list for a new continuation, and
 * invoke runs that copy right away. LiveData.setValue only works on the main thread, so the
 * launching scope must dispatch there.
 */
package app.cache.scan;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class UpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List apps;
    public final AppRepository repository;

    public UpdateJob(AppRepository repository, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.apps = list;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new UpdateJob(this.repository, this.apps, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateJob job = (UpdateJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result is discarded and Unit is returned.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, it is rethrown and filteredLive keeps its old
        // value.
        ResultKt.throwOnFailure(result);
        this.repository.filteredLive.setValue(this.apps);
        return Unit.INSTANCE;
    }
}

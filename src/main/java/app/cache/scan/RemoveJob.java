/*
 * A coroutine body that writes its captured list into the repository's mergedLive and does nothing
 * else. create copies the repository and list into a new instance for the given continuation, and
 * invoke runs that copy at once. setValue on LiveData is allowed only on the main thread, so
 * callers must launch this on a main-thread dispatcher.
 */
package app.cache.scan;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class RemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList safeApps;
    public final AppRepository repository;

    public RemoveJob(AppRepository repository, ArrayList apps, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.safeApps = apps;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new RemoveJob(this.repository, this.safeApps, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RemoveJob job = (RemoveJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Nothing here suspends, so Unit is returned straight after the body runs.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before mergedLive is touched.
        ResultKt.throwOnFailure(result);
        this.repository.mergedLive.setValue(this.safeApps);
        return Unit.INSTANCE;
    }
}

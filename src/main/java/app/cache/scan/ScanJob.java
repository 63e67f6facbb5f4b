/*
 * A coroutine body that sets its captured list as the repository's safeAppsLive value, in one step
 * with no suspension. create rebinds the same repository and list to a new continuation, and
 * invoke runs that instance immediately. Because LiveData.setValue has to run on the main thread,
 * this block must be started from one.
 */
package app.cache.scan;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class ScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList safe;
    public final AppRepository repository;

    public ScanJob(AppRepository repository, ArrayList apps, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.safe = apps;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ScanJob(this.repository, this.safe, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScanJob job = (ScanJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // With no suspension point, the body's return is ignored and Unit goes back to the caller.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume is rethrown here, before safeAppsLive changes.
        ResultKt.throwOnFailure(result);
        this.repository.safeAppsLive.setValue(this.safe);
        return Unit.INSTANCE;
    }
}

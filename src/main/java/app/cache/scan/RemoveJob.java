package app.cache.scan;

import java.util.ArrayList;

import np.Continuation;

import op.CoroutineSingletons;

import jp.Unit;

import pp.SuspendLambda;

import qh.ResultUtils;

import wp.Function2;

/**
 * Coroutine body that posts safeApps to the repository's mergedLive. It never suspends.
 */
public final class RemoveJob extends SuspendLambda implements Function2 {
    public final ArrayList safeApps;
    public final AppRepository repository;

    public RemoveJob(AppRepository repository, ArrayList apps, Continuation continuation) {
        this.repository = repository;
        this.safeApps = apps;
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new RemoveJob(this.repository, this.safeApps, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy right away and always returns Unit, ignoring what the body returns.
        RemoveJob job = (RemoveJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything is posted.
        ResultUtils.throwOnFailure(result);
        this.repository.mergedLive.k(this.safeApps);
        return Unit.INSTANCE;
    }
}

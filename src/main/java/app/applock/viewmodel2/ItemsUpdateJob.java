/*
 * A coroutine body that hands a finished list to CleanViewModel: it sets status to false and then
 * sets details to the items. create makes a fresh instance bound to the same owner and list, and
 * invoke runs that body at once and returns Unit.
 */
package app.applock.viewmodel2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ItemsUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanViewModel owner;
    public final ArrayList items;

    public ItemsUpdateJob(CleanViewModel cleanViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.owner = cleanViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ItemsUpdateJob(this.owner, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ItemsUpdateJob job = (ItemsUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any live data is touched.
        ResultKt.throwOnFailure(result);
        CleanViewModel owner = this.owner;
        // setValue must run on the main thread, so this job has to be dispatched there.
        owner.mutableStatus.setValue(false);
        owner.mutableDetails.setValue(items);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that registers an observer on the RewardAdHandler's callbackHolder in one step,
 * without suspending. It wraps a new ListPredicate in a LiveDataObserver and passes it to f on the
 * holder.
 */
package app.lifecycle;

import androidx.lifecycle.z0_2;

import app.database.RewardAdHandler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import drarotor.ui.LiveDataObserver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import applock.screen.ListPredicate;

import kotlin.jvm.functions.Function2;

public final class ObserveLiveDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardAdHandler scope;

    public ObserveLiveDataLambda(RewardAdHandler scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveLiveDataLambda(this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy with Unit; the first argument must be a CoroutineScope.
        return ((ObserveLiveDataLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Here callbackHolder is cast to z0_2, while CallbackWrapper casts the same field to f1_2,
        // so the stored object must satisfy both casts for both paths to work.
        z0_2 holder = (z0_2) this.scope.callbackHolder;
        // A new predicate and observer are created on each run, so running the body twice hands f
        // two distinct observers.
        ListPredicate listPredicate = new ListPredicate(17);
        holder.f(new LiveDataObserver(29, listPredicate));
        return Unit.INSTANCE;
    }
}

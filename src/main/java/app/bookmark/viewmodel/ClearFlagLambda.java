/*
 * Coroutine body that switches the owning view model's edit mode off by writing false to
 * isEditMode(). It finishes in one step and never suspends.
 */
package app.bookmark.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class ClearFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel owner;

    public ClearFlagLambda(BrowserViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagLambda(this.owner, continuation);
    }

    /**
     * Builds a fresh instance bound to the caller's continuation and runs its body with Unit, so
     * each call gets its own frame. The first argument must be a CoroutineScope or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFlagLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is written.
        ResultKt.throwOnFailure(result);
        this.owner.isEditMode().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that publishes a captured list of pages as the value of the owner's
 * getCombinedBookmarks(). It runs in one step and never suspends.
 */
package app.bookmark.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class SetPagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel owner;
    public final ArrayList pages;

    public SetPagesLambda(BrowserViewModel viewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.pages = arrayList;
    }

    /**
     * Copies pass on the same ArrayList reference rather than a copy of it, so every instance
     * publishes that one list object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPagesLambda(this.owner, this.pages, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance with Unit; the first argument must be a CoroutineScope or the cast
        // throws.
        return ((SetPagesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before anything is published.
        ResultKt.throwOnFailure(result);
        this.owner.getCombinedBookmarks().setValue(this.pages);
        return Unit.INSTANCE;
    }
}

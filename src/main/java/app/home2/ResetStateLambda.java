/*
 * Suspend block that hands an ItemListViewModel its new item list: FALSE goes to isLoading first,
 * then the captured list goes to itemsLiveData. Each create call returns a new instance sharing
 * the same view model and list, and invoke runs it once with Unit; the body has no suspension
 * point and returns Unit.
 */
package app.home2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ItemListViewModel viewModel;

    public final ArrayList items;

    public ResetStateLambda(final ItemListViewModel viewModel, final ArrayList items, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ResetStateLambda(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((ResetStateLambda)this.create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ItemListViewModel viewModel = this.viewModel;
        // The same list object captured at construction is passed on, after the loading flag has
        // been given FALSE.
        viewModel.isLoading.k(Boolean.FALSE);
        viewModel.itemsLiveData.k(this.items);
        return Unit.INSTANCE;
    }
}

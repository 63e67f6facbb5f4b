/*
 * Suspend block that delivers results to a HomeViewModel: FALSE goes to loadingLiveData first,
 * then the captured results list goes to resultsLiveData. Each create call returns a new instance
 * sharing the same view model and list, and invoke runs it once with Unit; the body has no
 * suspension point and returns Unit.
 */
package app.home2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ResultPostLambda extends SuspendLambda implements Function2<Object, Object, Object> {


    public final HomeViewModel viewModel;

    public final ArrayList results;

    public ResultPostLambda(final HomeViewModel viewModel, final ArrayList results, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.results = results;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ResultPostLambda(this.viewModel, this.results, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((ResultPostLambda)this.create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in is rethrown before either value is set.
        ResultKt.throwOnFailure(o);
        final HomeViewModel viewModel = this.viewModel;
        viewModel.loadingLiveData.k(Boolean.FALSE);
        viewModel.resultsLiveData.k(this.results);
        return Unit.INSTANCE;
    }
}

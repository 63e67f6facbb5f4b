/*
 * Holds the result and step label of a suspended HomeViewModel.checkAndShowAd call, and passes
 * itself back into that static method when resumed.
 */
package app.home;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link HomeViewModel}'s checkAndShowAd;
 * resuming re-enters that method.
 */
public final class StartupContinuation extends ContinuationImpl {

	public final HomeViewModel host;
	public Object result;
	public int label;

	public StartupContinuation(HomeViewModel viewModel, Continuation continuation) {
		super(continuation);
		host = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// Both middle arguments are null on resumption, so only this continuation carries state
		// back into the method.
		return HomeViewModel.checkAndShowAd(host, null, null, this);
	}
}

/*
 * Holds the state of one suspended call into HomeViewModel.refreshEmptyState. receiver, result and
 * label carry data from one entry to the next, and invokeSuspend passes this same object back to
 * the method.
 */
package app.home;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link HomeViewModel}'s refreshEmptyState;
 * resuming re-enters that method.
 */
public final class ResumeContinuation extends ContinuationImpl {

	@NonNull
	public final HomeViewModel caller;
	public HomeViewModel receiver;
	public Object result;
	public int label;


	public ResumeContinuation(HomeViewModel viewModel, Continuation continuation) {
		super(continuation);
		caller = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit while keeping the low bits follows Kotlin's coroutine convention.
		// It marks the next entry as a resumption of this state object rather than a fresh call.
		label |= Integer.MIN_VALUE;
    	return caller.refreshEmptyState(this);
	}
}

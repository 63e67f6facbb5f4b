/*
 * Holds the state of a suspended call into the static HomeViewModel.waitForLoad. The activity,
 * adHelper, owner, result and label fields carry values across suspension points, and
 * invokeSuspend re-enters the method with this object.
 */
package app.home;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cpuitems.CpuAppItem;

/**
 * Suspend state of {@link HomeViewModel}'s waitForLoad;
 * resuming re-enters that method.
 */
public final class ShowAdContinuation extends ContinuationImpl {

	public final HomeViewModel host;
	public AppCompatActivity activity;
	public CpuAppItem adHelper;
	public HomeViewModel owner;
	public Object result;
	public int label;

	public ShowAdContinuation(HomeViewModel viewModel, Continuation continuation) {
		super(continuation);
		host = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks the coming entry as a resumption, and the low bits still hold the
		// saved step.
		this.label |= Integer.MIN_VALUE;

		// The two middle arguments are passed as null, so only this object carries state into the
		// resumed call.
		return HomeViewModel.waitForLoad(host, null, null, this);
	}
}
